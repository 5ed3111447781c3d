package fr.brarivan.oo15oo.oo19oo.oo179oo;

/** Stand-in for a licence from the maker's licence server, which can't be had: it always refuses. */
public class Oo43236oo {

	public boolean isAvailable(boolean wait) {
		return false;
	}

	public void release() {
	}
}
