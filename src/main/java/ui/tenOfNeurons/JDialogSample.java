package ui.tenOfNeurons;

/**
 * The sample dialog of the russian alphabet window, owned by this window.
 */
public class JDialogSample extends ui.russianAlphabet.JDialogSample {

	/**
	 * Passes this window as the owner, so the modal dialog blocks this window and is centred on
	 * it.
	 */
	public JDialogSample(TenOfNeurons app, String title, String[] namesOfTypes, Integer type, String name) {
		super(app, title, namesOfTypes, type, name);
	}
}
