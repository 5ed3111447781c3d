package fr.brarivan.oo15oo.oo19oo.oo221oo.oo4304oo;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/** Stand-in for the maker's licence registration wizard: its service can't be had, so Finish sends nothing. */
public class Oo42533oo extends Wizard {

	public Oo42533oo(boolean register) {
		setWindowTitle("Register for a license");
	}

	public void addPages() {
		addPage(new WizardPage("register") {
			public void createControl(Composite parent) {
				setControl(new Composite(parent, SWT.NONE));
			}
		});
	}

	public boolean performFinish() {
		return true;
	}
}
