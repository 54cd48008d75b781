package ui.tenOfNeurons;

/**
 * The teach parameters dialog of the russian alphabet window, owned by this window.
 */
public class JDialogTeachParameters extends ui.russianAlphabet.JDialogTeachParameters {

	/**
	 * Passes this window as the owner, so the modal dialog blocks this window and is centred on
	 * it.
	 */
	public JDialogTeachParameters(TenOfNeurons app, String title) {
		super(app, title);
	}
}
