package fr.brarivan.oo15oo.oo19oo.oo179oo;

import org.eclipse.core.runtime.CoreException;

/** Stand-in for the maker's licensing library, which can't be had. */
public class Oo180oo {

	private static final Oo180oo DEFAULT = new Oo180oo();

	public static Oo180oo getDefault() {
		return DEFAULT;
	}

	public Oo43236oo oo387oo(String id) throws CoreException {
		return new Oo43236oo();
	}
}
