/*
 * Shows a three-button rate prompt as an AlertDialog and passes each button press or cancel to one
 * RateMeDialogListener. A caller first hands the texts, icon and listener to setup and then shows
 * the fragment; onCreateDialog builds the dialog from those fields. The fields are plain members
 * that are never saved to a Bundle, so the fragment retains its instance to keep them across
 * configuration changes.
 */
package app.syrivel.com.hdpokewallpaper.PublicLibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * This DialogFragment asks the user if they want to rate the app.
 */
public class RateMeMaybeFragment extends DialogFragment implements
		DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
	private RateMeDialogListener listener;
	private String title;
	private String message;
	private int iconResId;
	private String positiveLabel;
	private String neutralLabel;
	private String negativeLabel;

	/**
	 * Must run before the dialog is shown, because onCreateDialog reads these fields and the click
	 * and cancel handlers call listener without a null check.
	 */
	public void setup(int iconResId, String title, String message, String positiveLabel, String neutralLabel, String negativeLabel, RateMeDialogListener listener) {
		this.iconResId = iconResId;
		this.title = title;
		this.message = message;
		this.positiveLabel = positiveLabel;
		this.neutralLabel = neutralLabel;
		this.negativeLabel = negativeLabel;

		this.listener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// An id of 0 means no icon, so setIcon is skipped.
		if (iconResId != 0) {
			builder.setIcon(iconResId);
		}
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positiveLabel, this);
		builder.setNeutralButton(neutralLabel, this);
		builder.setNegativeButton(negativeLabel, this);
		builder.setOnCancelListener(this);
		return builder.create();
	}

	@Override
	public void onDestroyView() {
		Dialog dialog = getDialog();
		if (dialog != null && getRetainInstance()) {
			// With the instance retained, the dismiss message is cleared so that tearing down the
			// view on a configuration change does not also dismiss the dialog.
			dialog.setDismissMessage(null);
		}
		super.onDestroyView();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		listener.onCancel();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other button code is ignored. A cancel from back or an outside touch arrives through
		// onCancel, not here.
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				listener.onPositiveClick();
				break;
			case DialogInterface.BUTTON_NEUTRAL:
				listener.onNeutralClick();
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				listener.onNegativeClick();
				break;
		}
	}
}
