package ui.tenOfNeurons;

/**
 * The names of types dialog of the russian alphabet window, owned by this window.
 */
public class JDialogNamesOfTypes extends ui.russianAlphabet.JDialogNamesOfTypes {

	/**
	 * Passes this window as the owner, so the modal dialog blocks this window and is centred on
	 * it.
	 */
	public JDialogNamesOfTypes(TenOfNeurons app, String title, String[] names) {
		super(app, title, names);
	}
}
