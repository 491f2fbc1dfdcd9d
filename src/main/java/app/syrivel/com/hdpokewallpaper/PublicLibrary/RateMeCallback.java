package app.syrivel.com.hdpokewallpaper.PublicLibrary;

/**
 * Interface that allows you to handle the different ways the user can respond to the dialog's questions.
 */
public interface RateMeCallback {
	/**
	 * Invoked when the user has decided to rate the app.
	 */
	void onRate();

	/**
	 * Invoked when the user has decided they're ok with rating the app
	 * at a later time.
	 */
	void onRemindLater();

	/**
	 * Invoked when the user has decided they do not wish to rate the app.
	 */
	void onNoThanks();
}
