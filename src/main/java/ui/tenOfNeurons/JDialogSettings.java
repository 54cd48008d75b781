package ui.tenOfNeurons;

import drarivik.Settings;

/**
 * The settings dialog of the russian alphabet window, owned by this window.
 */
public class JDialogSettings extends ui.russianAlphabet.JDialogSettings {

	/**
	 * Passes this window as the owner, so the modal dialog blocks this window and is centred on
	 * it.
	 */
	public JDialogSettings(TenOfNeurons app, String title, Settings settings) {
		super(app, title, settings);
	}
}
