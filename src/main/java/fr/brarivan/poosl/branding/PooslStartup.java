package fr.brarivan.poosl.branding;

import fr.brarivan.oo15oo.oo19oo.oo179oo.Oo180oo;
import fr.brarivan.oo15oo.oo19oo.oo179oo.Oo43236oo;
import fr.brarivan.oo15oo.oo19oo.oo221oo.oo4304oo.Oo42533oo;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

/** Startup class for POOSL Editor product. Enforces having a valid license. */
public class PooslStartup implements IStartup {

	public void earlyStartup() {
		Oo43236oo handle = null;
		try {
			handle = Oo180oo.getDefault().oo387oo(
					"fr.brarivan.poosl.startup.1"); //$NON-NLS-1$
			boolean weAreOk = handle.isAvailable(false);
			if (!weAreOk) {
				licenseError();
			}
		} catch (CoreException e) {
			licenseError();
		} finally {
			// The handle stays null if the lookup threw, so there is nothing to release then.
			if (handle != null) {
				handle.release();
			}
		}
	}
	
	private void licenseError() {
		// earlyStartup runs on a background thread, so the dialog is posted to the display thread
		// instead of being opened here.
		Display.getDefault().asyncExec(new Runnable() {		
			public void run() {
				Shell activeShell = Display.getCurrent().getActiveShell();		
				// The returned index is the position in the labels array; reordering the labels
				// means reordering the cases below.
				int answer = MessageDialog.open(MessageDialog.QUESTION, activeShell,
						"No license / Invalid license",
						"A proper license must be configured first.",
						SWT.NONE, new String[] { "Abort and quit",
								"Register for a license", "Install a license" });
				switch (answer) {
				case SWT.DEFAULT:
					// dialog dismissed without a choice
					PlatformUI.getWorkbench().close();
					break;
				case 0:
					if (PlatformUI.isWorkbenchRunning()) {
						PlatformUI.getWorkbench().close();
					}
					break;
				case 1:
					// license registration
					Oo42533oo wizard = new Oo42533oo(true);
					WizardDialog dialog = new WizardDialog(activeShell, wizard);
					dialog.open();
					PlatformUI.getWorkbench().close();
					break;
				case 2:
					// execute p2
					String commandId = "org.eclipse.equinox.p2.ui.sdk.install"; //$NON-NLS-1$
					IHandlerService handlerService = PlatformUI
							.getWorkbench().getService(IHandlerService.class);
					try {
						handlerService.executeCommand(commandId, null);
					} catch (ExecutionException e) {
						// Runnable.run cannot throw checked exceptions: a failure goes to the workbench's log.
						throw new RuntimeException(e);
					} catch (NotDefinedException e) {
						throw new RuntimeException(e);
					} catch (NotEnabledException e) {
						throw new RuntimeException(e);
					} catch (NotHandledException e) {
						throw new RuntimeException(e);
					} finally {
						// Asks again after the install command returns or fails, so the app keeps prompting
						// until the user quits or registers. It is re-posted through asyncExec, so the
						// stack does not grow.
						licenseError();
					}
					break;
				default:
					break;
				}
			}
		});
	}

}
