package app.syrivel.com.hdpokewallpaper.PublicLibrary;

/**
 * Interface that allows you to handle the different ways the user can respond to the dialog's questions.
 */
public interface RateMeDialogListener {
	/**
	 * Invoked each time a dialog event occurs.
	 */
	void onPositiveClick();
	/**
	 * Each button maps to one method. onCancel covers closing without a button.
	 */
	void onNeutralClick();
	void onNegativeClick();
	void onCancel();
}
