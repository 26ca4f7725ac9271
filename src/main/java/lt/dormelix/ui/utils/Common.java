/*
 * Launches the app's dialog screens as activities for result. Each static method builds an
 * explicit Intent for one dialog class, packs its arguments into string-keyed extras and calls
 * startActivityForResult with the caller's request code, so the answer comes back through the
 * caller's onActivityResult under that code. The class holds no state, only two constants and
 * static launchers. The extra keys are plain string literals that must match what each dialog
 * reads, and several dialogs share keys such as "DialogActivity.title" and
 * "DialogActivity_confirm_button_text". Many optional arguments are stored only when non-null or
 * non-zero, so in those cases the dialog finds the key absent.
 */
package lt.dormelix.ui.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import lt.dormelix.BuildConfig;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.dialogs.CalendarDialog;
import lt.dormelix.ui.dialogs.CalendarDialogOld;
import lt.dormelix.ui.dialogs.CheckBoxDialog;
import lt.dormelix.ui.dialogs.CommentsDialog;
import lt.dormelix.ui.dialogs.CountryDialog;
import lt.dormelix.ui.dialogs.DatePickerDialog;
import lt.dormelix.ui.dialogs.DrumPalletDialog;
import lt.dormelix.ui.dialogs.DrumSelectionDialog;
import lt.dormelix.ui.dialogs.InfoDialog;
import lt.dormelix.ui.dialogs.InfoDialogNewRules;
import lt.dormelix.ui.dialogs.InfoDialogOneButton;
import lt.dormelix.ui.dialogs.PhoneDialog;
import lt.dormelix.ui.dialogs.PhoneInputDialog;
import lt.dormelix.ui.dialogs.RadioButtonsActivity;
import lt.dormelix.ui.dialogs.RadioButtonsDialog;
import lt.dormelix.ui.dialogs.RadiusSelectionDialog;
import lt.dormelix.ui.dialogs.SuccessDialog;
import lt.dormelix.ui.dialogs.SuitableOffersDialog;
import lt.dormelix.ui.dialogs.TextInputDialog;
import lt.dormelix.ui.dialogs.TextInputDualDialog;
import lt.dormelix.ui.dialogs.WarningDialog;

public class Common {
	
	public final static int KALININGRAD = 29076;

	public final static int DATE_OF_BIRTH_LIMIT = -18;

	/**
	 * Opens the country picker with a preselected country and a needOther flag. Both are always
	 * stored, while the title is optional.
	 */
	public static void showCountryDialog(Activity activity, String title,
			boolean needOther, int selectedCountry, int code) {
		Intent intent = new Intent(activity, CountryDialog.class);
		// A null title leaves the key out instead of storing null, so the dialog sees no title
		// extra at all.
		if (title != null)
			intent.putExtra("DialogActivity.title", title);
		intent.putExtra("CountryDialog_selected_code", selectedCountry);
		intent.putExtra("CountryDialog_need_other", needOther);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Prefills the text input with text, hint and input type. Unlike the country picker, the title
	 * is stored even when null.
	 */
	public static void showTextInputDialog(Activity activity, String title,
			String enteredText, String enteredHint, int enteredTextInputType,
			int minimumEnteredTextLength, int code) {
		Intent intent = new Intent(activity, TextInputDialog.class);
		intent.putExtra("DialogActivity.title", title);
		if (enteredText != null)
			intent.putExtra("entered_text", enteredText);
		if (enteredHint != null)
			intent.putExtra("entered_hint", enteredHint);
		intent.putExtra("entered_text_input_type",
				enteredTextInputType);
		// Zero means "no minimum" here: the key is left out, so the dialog gets no
		// min_entered_text_length extra.
		if (minimumEnteredTextLength != 0)
			intent.putExtra("min_entered_text_length",
					minimumEnteredTextLength);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Same as the overload above, but also passes a maximum length under its own key.
	 */
	public static void showTextInputDialog(Activity activity, String title,
										   String enteredText, String enteredHint, int enteredTextInputType,
										   int minimumEnteredTextLength, int maximumEnteredTextLength, int code) {
		Intent intent = new Intent(activity, TextInputDialog.class);
		intent.putExtra("DialogActivity.title", title);
		if (enteredText != null)
			intent.putExtra("entered_text", enteredText);
		if (enteredHint != null)
			intent.putExtra("entered_hint", enteredHint);
		intent.putExtra("entered_text_input_type",
				enteredTextInputType);
		if (minimumEnteredTextLength != 0)
			intent.putExtra("min_entered_text_length",
					minimumEnteredTextLength);
		// Zero is skipped just as for the minimum. For example, min 3 and max 0 send only
		// min_entered_text_length = 3.
		if (maximumEnteredTextLength != 0)
			intent.putExtra("max_entered_text_length",
					maximumEnteredTextLength);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Uses the same keys and zero and null rules as the text-input launcher above, but targets
	 * PhoneInputDialog, which must read those same key names.
	 */
	public static void showPhoneInputDialog(Activity activity, String title,
			String enteredText, String enteredHint, int enteredTextInputType,
			int minimumEnteredTextLength, int maximumEnteredTextLength, int code) {
		Intent intent = new Intent(activity, PhoneInputDialog.class);
		intent.putExtra("DialogActivity.title", title);
		if (enteredText != null)
			intent.putExtra("entered_text", enteredText);
		if (enteredHint != null)
			intent.putExtra("entered_hint", enteredHint);
		intent.putExtra("entered_text_input_type",
				enteredTextInputType);
		if (minimumEnteredTextLength != 0)
			intent.putExtra(
					"min_entered_text_length",
					minimumEnteredTextLength);
		if (maximumEnteredTextLength != 0)
			intent.putExtra(
					"max_entered_text_length",
					maximumEnteredTextLength);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * CommentsDialog takes its title under "BaseActivity.extra_title", not the
	 * "DialogActivity.title" key most other launchers use. Renaming either key changes what the
	 * dialog receives.
	 */
	public static void showCommentsDialog(Activity activity, String title,
			String hintText, int code) {
		Intent intent = new Intent(activity, CommentsDialog.class);
		if (title != null)
			intent.putExtra("BaseActivity.extra_title", title);
		if (hintText != null)
			intent.putExtra("lt.dormelix.ui.dialogs.hint_text", hintText);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Two independent text and hint pairs, upper and lower. Each of the four is stored only when
	 * non-null, so any of them may be absent while the title is always present.
	 */
	public static void showTextInputDualDialog(Activity activity, String title,
			String upperText, String upperHint, String lowerText,
			String lowerHint, int code) {
		Intent intent = new Intent(activity, TextInputDualDialog.class);
		intent.putExtra("DialogActivity.title", title);
		if (upperText != null)
			intent.putExtra("upper_entered_text",
					upperText);
		if (upperHint != null)
			intent.putExtra("upper_entered_hint",
					upperHint);
		if (lowerText != null)
			intent.putExtra("lower_entered_text",
					lowerText);
		if (lowerHint != null)
			intent.putExtra("lower_entered_hint",
					lowerHint);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Options go in as a string ArrayList, and defaultValue is an int under the shared
	 * default-value key that the date picker also uses for a long.
	 */
	public static void showRadioButtonsDialog(Activity activity, String title,
			ArrayList<String> options, int defaultValue, int code) {
		Intent intent = new Intent(activity, RadioButtonsDialog.class);
		intent.putExtra("DialogActivity.title", title);
		intent.putStringArrayListExtra("RadioButtonsDialog_options",
				options);
		intent.putExtra("DialogActivity_default_value", defaultValue);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * RadioButtonsActivity uses its own key prefix. The int selectedOption is stored under
	 * "RadioButtonsActivity_selected_string", so the receiver must read that key as an int.
	 */
	public static void showRadioButtonsActivity(Activity activity,
			String title, ArrayList<String> options, int selectedOption,
			int code) {
		Intent intent = new Intent(activity, RadioButtonsActivity.class);
		intent.putExtra("RadioButtonsActivity_EXTRA_TITLE", title);
		intent.putStringArrayListExtra("RadioButtonsActivity_options",
				options);
		intent.putExtra("RadioButtonsActivity_selected_string",
				selectedOption);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Options and current selection are passed as single Strings, not lists, under keys named
	 * after RadioButtonsDialog. The caller and CheckBoxDialog must agree on how those strings are
	 * laid out.
	 */
	public static void showCheckBoxDialog(Activity activity, String options,
			String title, String selectedStrings, int code) {
		Intent intent = new Intent(activity, CheckBoxDialog.class);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("RadioButtonsDialog_options", options);
		intent.putExtra("RadioButtonsDialog_selected_strings", selectedStrings);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Same extras as the overload above, plus the adr flag. The shorter overload omits that key
	 * entirely rather than storing false.
	 */
	public static void showCheckBoxDialog(Activity activity, String options,
			String title, String selectedStrings, boolean adr, int code) {
		Intent intent = new Intent(activity, CheckBoxDialog.class);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("RadioButtonsDialog_options", options);
		intent.putExtra("RadioButtonsDialog_selected_strings", selectedStrings);
		intent.putExtra("RadioButtonsDialog_EXTRA_IS_ADR", adr);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Sends the same three keys as the check-box launcher, but opens SuitableOffersDialog instead.
	 */
	public static void showSuitableOffersDialog(Activity activity,
			String options, String title, String selectedStrings, int code) {
		Intent intent = new Intent(activity, SuitableOffersDialog.class);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("RadioButtonsDialog_options", options);
		intent.putExtra("RadioButtonsDialog_selected_strings", selectedStrings);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * The default date is sent as epoch milliseconds, a long. For example, a Calendar set one day
	 * after the epoch in UTC gives 86400000.
	 */
	public static void showDatePickerDialog(Activity activity, String title,
			Calendar defaultDate, boolean hideDay, int code) {
		Intent intent = new Intent(activity, DatePickerDialog.class);
		intent.putExtra("DialogActivity.title", title);
		// With no default date the key is absent, while hideDay is always stored.
		if (defaultDate != null)
			intent.putExtra("DialogActivity_default_value",
					defaultDate.getTime().getTime());
		intent.putExtra("DatePickerDialog_hide_day", hideDay);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Passes the preselected phone code as an int. The title is optional, as in the country
	 * picker.
	 */
	public static void showPhoneCodesDialog(Activity activity, String title,
			int phoneCode, int code) {
		Intent intent = new Intent(activity, PhoneDialog.class);
		if (title != null)
			intent.putExtra("DialogActivity.title", title);
		intent.putExtra("PhoneDialog_selected_code", phoneCode);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Simplest info dialog: optional body text and a title that is always stored, with no button
	 * extras.
	 */
	public static void showInfoDialog(Activity activity, String title,
			String info, int code) {
		Intent intent = new Intent(activity, InfoDialog.class);
		if (info != null)
			intent.putExtra("InfoDialog_extra_info", info);
		intent.putExtra("DialogActivity.title", title);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Warning dialogs get no title key. The body and confirm label are each stored only when
	 * non-null.
	 */
	public static void showWarningDialog(Activity activity, String info,
			String confirmText, int code) {
		Intent intent = new Intent(activity, WarningDialog.class);
		if (info != null)
			intent.putExtra("WarningDialog_extra_info", info);
		if (confirmText != null)
			intent.putExtra("DialogActivity_confirm_button_text",
					confirmText);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Unlike the four-argument overload, this one always stores the cancel-button flag, even when
	 * it is false.
	 */
	public static void showWarningDialog(Activity activity, String info,
			String confirmText, boolean hasCancelButton, int code) {
		Intent intent = new Intent(activity, WarningDialog.class);
		if (info != null)
			intent.putExtra("WarningDialog_extra_info", info);
		if (confirmText != null)
			intent.putExtra("DialogActivity_confirm_button_text",
					confirmText);
		intent.putExtra("WarningDialog_cancel_button", hasCancelButton);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Same extras as the warning launcher with a cancel flag, plus WarningDialog_is_payment =
	 * true. The same WarningDialog class serves both uses.
	 */
	public static void showPaymentDialog(Activity activity, String info,
			String confirmText, boolean hasCancelButton, int code) {
		Intent intent = new Intent(activity, WarningDialog.class);
		if (info != null)
			intent.putExtra("WarningDialog_extra_info", info);
		if (confirmText != null)
			intent.putExtra("DialogActivity_confirm_button_text",
					confirmText);
		intent.putExtra("WarningDialog_cancel_button", hasCancelButton);
		intent.putExtra("WarningDialog_is_payment", true);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * The autoCancel flag is always stored, while the body and confirm label are optional.
	 */
	public static void showSuccessDialog(Activity activity, String info,
			String confirmText, boolean autoCancel, int code) {
		Intent intent = new Intent(activity, SuccessDialog.class);
		if (info != null)
			intent.putExtra("SuccessDialog_extra_info", info);
		if (confirmText != null)
			intent.putExtra("DialogActivity_confirm_button_text",
					confirmText);
		intent.putExtra("SuccessDialog_extra_auto_cancel", autoCancel);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * The confirm label and title are stored even when null, but the body is stored only when
	 * non-null.
	 */
	public static void showInfoDialog(Activity activity, String title,
			String info, boolean hasCancelButton, String confirmText, int code) {
		Intent intent = new Intent(activity, InfoDialog.class);
		if (info != null)
			intent.putExtra("InfoDialog_extra_info", info);
		// Only true is stored. Passing false leaves InfoDialog_cancel_button absent rather than
		// storing false.
		if (hasCancelButton)
			intent.putExtra("InfoDialog_cancel_button", hasCancelButton);
		intent.putExtra("DialogActivity_confirm_button_text", confirmText);
		intent.putExtra("DialogActivity.title", title);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Builds the same intent as the overload above, but launches it through the fragment, so the
	 * result goes to the fragment's onActivityResult under this code. The fragment must be
	 * attached, since getActivity() returns null otherwise.
	 */
	public static void showInfoDialog(Fragment fragment, String title,
			String info, boolean hasCancelButton, String confirmText, int code) {
		Intent intent = new Intent(fragment.getActivity(), InfoDialog.class);
		if (info != null)
			intent.putExtra("InfoDialog_extra_info", info);
		if (hasCancelButton)
			intent.putExtra("InfoDialog_cancel_button", hasCancelButton);
		intent.putExtra("DialogActivity_confirm_button_text", confirmText);
		intent.putExtra("DialogActivity.title", title);
		fragment.startActivityForResult(intent, code);
	}

	/**
	 * Sends both button labels unconditionally, plus InfoDialog_check_exit carrying
	 * isValidationDialog.
	 */
	public static void showInfoDialog(Activity activity, String title,
			String info, String confirmText, String cancelButtonText,
			boolean isValidationDialog, int code) {
		Intent intent = new Intent(activity, InfoDialog.class);
		if (info != null)
			intent.putExtra("InfoDialog_extra_info", info);
		intent.putExtra("DialogActivity_cancel_button_text", cancelButtonText);
		intent.putExtra("DialogActivity_confirm_button_text", confirmText);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("InfoDialog_check_exit", isValidationDialog);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Opens InfoDialogNewRules with no extras; only the request code reaches the dialog's caller.
	 */
	public static void showInfoDialogNewRules(Activity activity, int code) {
		Intent intent = new Intent(activity, InfoDialogNewRules.class);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Success dialog with a title and both button labels. The labels are stored even when null,
	 * and only the body is optional.
	 */
	public static void showSuccessDialog(Activity activity, String title,
			String info, String confirmText, String cancelButtonText, int code) {
		Intent intent = new Intent(activity, SuccessDialog.class);
		if (info != null)
			intent.putExtra("SuccessDialog_extra_info", info);
		intent.putExtra("DialogActivity_cancel_button_text", cancelButtonText);
		intent.putExtra("DialogActivity_confirm_button_text", confirmText);
		intent.putExtra("DialogActivity.title", title);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Info takes a CharSequence, so non-String text can be passed. The argument named
	 * cancelButtonText is stored under the confirm-button key. actionCode travels inside the
	 * intent, separate from the request code that routes the result.
	 */
	public static void showInfoDialog(Activity activity, String title,
			CharSequence info, String cancelButtonText, int actionCode, int code) {
		Intent intent = new Intent(activity, InfoDialog.class);
		if (info != null)
			intent.putExtra("InfoDialog_extra_info", info);
		intent.putExtra("DialogActivity_confirm_button_text", cancelButtonText);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("InfoDialog_EXTRA_CODE", actionCode);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * One-button variant with its own "InfoDialogOneButton_" keys for the body and action code.
	 * The title and confirm label use the shared keys.
	 */
	public static void showInfoDialogOneButton(Activity activity, String title,
			CharSequence info, String confirmText, int actionCode, int code) {
		Intent intent = new Intent(activity, InfoDialogOneButton.class);
		if (info != null)
			intent.putExtra("InfoDialogOneButton_extra_info", info);
		intent.putExtra("DialogActivity_confirm_button_text", confirmText);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("InfoDialogOneButton_EXTRA_CODE", actionCode);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Same as the overload above, plus the close-outside flag, which is always stored.
	 */
	public static void showInfoDialogOneButton(Activity activity, String title,
			CharSequence info, String confirmText, int actionCode,
			boolean closeOutside, int code) {
		Intent intent = new Intent(activity, InfoDialogOneButton.class);
		if (info != null)
			intent.putExtra("InfoDialogOneButton_extra_info", info);
		intent.putExtra("DialogActivity_confirm_button_text", confirmText);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("InfoDialogOneButton_EXTRA_CODE", actionCode);
		intent.putExtra("InfoDialogOneButton_EXTRA_CLOSE_OUTSIDE", closeOutside);

		activity.startActivityForResult(intent, code);
	}

	/**
	 * The maximum radius is stored under "RadiusSelectionDialog.num".
	 */
	public static void showRadiusSelectionDialog(Activity activity,
			String title, int maximumRadius, int code) {
		Intent intent = new Intent(activity, RadiusSelectionDialog.class);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("RadiusSelectionDialog.num", maximumRadius);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Both Calendars are serialized to JSON strings with Gson, so the dialog must parse them back
	 * with Gson. A null Calendar becomes the string "null". All three booleans are always stored.
	 */
	public static void showCalendarDialog(Activity activity, String title,
			Calendar startDate, Calendar endDate, boolean isCarrier,
			boolean isAddFreeCargo, boolean isLimitForDays, int code) {
		Intent intent = new Intent(activity, CalendarDialog.class);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("CalendarDialog_start_date", new Gson()
				.toJson(startDate).toString());
		intent.putExtra("CalendarDialog_end_date", new Gson()
				.toJson(endDate).toString());
		intent.putExtra("CalendarDialog_loading_visibility", isCarrier);
		intent.putExtra("CalendarDialog_range", isAddFreeCargo);
		intent.putExtra("CalendarDialog_range_limit", isLimitForDays);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Opens CalendarDialogOld with its own key prefix. Each Calendar is Gson JSON, as above, and
	 * the range maximum is sent only when isAddFreeCargo is true.
	 */
	public static void showCalendarDialog(Activity activity, String title,
			Calendar startDate, Calendar endDate, boolean isCarrier,
			boolean isAddFreeCargo, int code) {
		Intent intent = new Intent(activity, CalendarDialogOld.class);
		intent.putExtra("DialogActivity.title", title);
		intent.putExtra("CalendarDialogOld_start_date",
				new Gson().toJson(startDate));
		intent.putExtra("CalendarDialogOld_end_date",
				new Gson().toJson(endDate));
		intent.putExtra("CalendarDialogOld_loading_visibility", isCarrier);
		if (isAddFreeCargo) {
			// The BuildConfig flags are fixed per build. A build with CARGO_PL true sends
			// CalendarDialogOld_max = 7, a build with all three false sends 3, and any build with
			// isAddFreeCargo false sends no max key.
			if(BuildConfig.CARGARAPIDO || BuildConfig.CARGO_ES || BuildConfig.CARGO_PL){
				intent.putExtra("CalendarDialogOld_max", 7);
			}else{
				intent.putExtra("CalendarDialogOld_max", 3);
			}
		}
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Integer drum: the four bounds are ints and is_float_value is false, so the dialog can tell
	 * which getter to use. The argument limitWithAddFreeCargo goes under limit_default_max.
	 */
	public static void showDrumSelectionDialog(Activity activity, String title,
			int minimum, int maximum, int minimumLimit, int maximumLimit,
			int limitWithAddFreeCargo, boolean single, boolean federalStatus,
			Offer.Action action, int code) {
		Intent intent = new Intent(activity, DrumSelectionDialog.class);
		intent.putExtra("DrumSelectionDialog_minimum_value", minimum);
		intent.putExtra("DrumSelectionDialog_maximum_value", maximum);
		intent.putExtra("DrumSelectionDialog_minimum_limit", minimumLimit);
		intent.putExtra("DrumSelectionDialog_maximum_limit", maximumLimit);
		intent.putExtra("DrumSelectionDialog_is_float_value", false);
		intent.putExtra("DrumSelectionDialog_title", title);
		intent.putExtra("DrumSelectionDialog_single_drum", single);
		intent.putExtra("DrumSelectionDialog_limit_default_max",
				limitWithAddFreeCargo);
		intent.putExtra("DrumSelectionDialog_check_status", federalStatus);
		// check_behavior is stored only for SEARCH. Any other action, including null, leaves the
		// key absent.
		if (action == Offer.Action.SEARCH) {
			intent.putExtra("DrumSelectionDialog_check_behavior", true);
		}
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Same as the integer overload above, with an isDoor flag added.
	 */
	public static void showDrumSelectionDialog(Activity activity, String title,
			int minimum, int maximum, int minimumLimit, int maximumLimit,
			int limitWithAddFreeCargo, boolean single, boolean federalStatus,
			Offer.Action action, boolean isDoor, int code) {
		Intent intent = new Intent(activity, DrumSelectionDialog.class);
		intent.putExtra("DrumSelectionDialog_minimum_value", minimum);
		intent.putExtra("DrumSelectionDialog_maximum_value", maximum);
		intent.putExtra("DrumSelectionDialog_minimum_limit", minimumLimit);
		intent.putExtra("DrumSelectionDialog_maximum_limit", maximumLimit);
		intent.putExtra("DrumSelectionDialog_is_float_value", false);
		intent.putExtra("DrumSelectionDialog_title", title);
		intent.putExtra("DrumSelectionDialog_single_drum", single);
		intent.putExtra("DrumSelectionDialog_limit_default_max",
				limitWithAddFreeCargo);
		intent.putExtra("DrumSelectionDialog_check_status", federalStatus);
		// The two keys are exclusive: a SEARCH action gets check_behavior, and any other action
		// gets value_view = isDoor. With SEARCH, isDoor is not sent.
		if (action == Offer.Action.SEARCH) {
			intent.putExtra("DrumSelectionDialog_check_behavior", true);
		} else
			intent.putExtra("DrumSelectionDialog_value_view", isDoor);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Float drum: float values go under the same keys the int overloads use for ints. This
	 * overload is told apart from the next one only by its parameter order (isDoor before action).
	 */
	public static void showDrumSelectionDialog(Activity activity, String title,
			float minimum, float maximum, float minimumLimit,
			float maximumLimit, float limitWithAddFreeCargo, boolean single,
			boolean federalStatus, boolean isDoor, Offer.Action action, int code) {
		Intent intent = new Intent(activity, DrumSelectionDialog.class);
		intent.putExtra("DrumSelectionDialog_minimum_value", minimum);
		intent.putExtra("DrumSelectionDialog_maximum_value", maximum);
		intent.putExtra("DrumSelectionDialog_minimum_limit", minimumLimit);
		intent.putExtra("DrumSelectionDialog_maximum_limit", maximumLimit);
		// The receiver must check this flag before reading the bounds. Reading a float extra as an
		// int finds no int and returns the getter's default.
		intent.putExtra("DrumSelectionDialog_is_float_value", true);
		intent.putExtra("DrumSelectionDialog_title", title);
		intent.putExtra("DrumSelectionDialog_single_drum", single);
		intent.putExtra("DrumSelectionDialog_limit_default_max",
				limitWithAddFreeCargo);
		intent.putExtra("DrumSelectionDialog_check_status", federalStatus);
		if (action == Offer.Action.SEARCH) {
			intent.putExtra("DrumSelectionDialog_check_behavior", true);
		} else
			intent.putExtra("DrumSelectionDialog_value_view", isDoor);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Float drum with a decimal_format flag that is always stored. It sends no value_view, and
	 * check_behavior only for SEARCH.
	 */
	public static void showDrumSelectionDialog(Activity activity, String title,
			float minimum, float maximum, float minimumLimit,
			float maximumLimit, float limitWithAddFreeCargo, boolean single,
			boolean federalStatus, Offer.Action action, boolean numberType,
			int code) {
		Intent intent = new Intent(activity, DrumSelectionDialog.class);
		intent.putExtra("DrumSelectionDialog_minimum_value", minimum);
		intent.putExtra("DrumSelectionDialog_maximum_value", maximum);
		intent.putExtra("DrumSelectionDialog_minimum_limit", minimumLimit);
		intent.putExtra("DrumSelectionDialog_maximum_limit", maximumLimit);
		intent.putExtra("DrumSelectionDialog_is_float_value", true);
		intent.putExtra("DrumSelectionDialog_title", title);
		intent.putExtra("DrumSelectionDialog_single_drum", single);
		intent.putExtra("DrumSelectionDialog_limit_default_max",
				limitWithAddFreeCargo);
		intent.putExtra("DrumSelectionDialog_check_status", federalStatus);
		intent.putExtra("DrumSelectionDialog_decimal_format", numberType);
		if (action == Offer.Action.SEARCH) {
			intent.putExtra("DrumSelectionDialog_check_behavior", true);
		}
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Price drum: the unit labels go in as a String array under values_max, and the current value
	 * as a long. No min or max limits or check flags are sent.
	 */
	public static void showDrumSelectionDialog(Activity activity, String title,
			String[] priceUnits, int maximum, long valueLong, boolean showPrice,
			boolean single, int code) {
		Intent intent = new Intent(activity, DrumSelectionDialog.class);
		intent.putExtra("DrumSelectionDialog_values_max",
				priceUnits);
		intent.putExtra("DrumSelectionDialog_maximum_value", maximum);
		intent.putExtra("DrumSelectionDialog_price_value", valueLong);
		intent.putExtra("DrumSelectionDialog_price", showPrice);
		intent.putExtra("DrumSelectionDialog_single_drum", single);
		intent.putExtra("DrumSelectionDialog_title", title);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Like the price overload above, but the value is a double under the same price_value key, so
	 * the dialog must read the type that was actually put. The price hint and decimal_format are
	 * always stored.
	 */
	public static void showDrumSelectionDialog(Activity activity, String title,
			String[] priceUnits, int maximum, double valueDouble,
			boolean showPrice, String priceHint, boolean single,
			boolean decimalFormat, int code) {
		Intent intent = new Intent(activity, DrumSelectionDialog.class);
		intent.putExtra("DrumSelectionDialog_values_max",
				priceUnits);
		intent.putExtra("DrumSelectionDialog_maximum_value", maximum);
		intent.putExtra("DrumSelectionDialog_price_value", valueDouble);
		intent.putExtra("DrumSelectionDialog_price", showPrice);
		intent.putExtra("DrumSelectionDialog_single_drum", single);
		intent.putExtra("DrumSelectionDialog_title", title);
		intent.putExtra("DrumSelectionDialog_price_hint", priceHint);
		intent.putExtra("DrumSelectionDialog_decimal_format", decimalFormat);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Carries both default limits, without and with add-free-cargo.
	 */
	public static void showDrumSelectionDialog(Activity activity, String title,
			int minimum, int maximum, int minimumLimit, int maximumLimit,
			int limitWithoutAddFreeCargo, int limitWithAddFreeCargo,
			boolean isPrice, boolean federalStatus, Offer.Action action,
			int code) {
		Intent intent = new Intent(activity, DrumSelectionDialog.class);
		intent.putExtra("DrumSelectionDialog_minimum_value", minimum);
		intent.putExtra("DrumSelectionDialog_maximum_value", maximum);
		intent.putExtra("DrumSelectionDialog_minimum_limit", minimumLimit);
		intent.putExtra("DrumSelectionDialog_maximum_limit", maximumLimit);
		intent.putExtra("DrumSelectionDialog_is_float_value", false);
		intent.putExtra("DrumSelectionDialog_title", title);
		intent.putExtra("DrumSelectionDialog_limit_default_min",
				limitWithoutAddFreeCargo);
		intent.putExtra("DrumSelectionDialog_limit_default_max",
				limitWithAddFreeCargo);
		// Only SEARCH stores check_behavior (taken from isPrice) and check_status. Other actions
		// send neither key, so isPrice and federalStatus are then not used.
		if (action == Offer.Action.SEARCH) {
			intent.putExtra("DrumSelectionDialog_check_behavior", isPrice);
			intent.putExtra("DrumSelectionDialog_check_status", federalStatus);
		}
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Integer drum with both default limits in which check_behavior and check_status are always
	 * stored as true, whatever the caller's context.
	 */
	public static void showDrumSelectionDialog(Activity activity, String title,
			int minimum, int maximum, int minimumLimit, int maximumLimit,
			int limitWithoutAddFreeCargo, int limitWithAddFreeCargo, int code) {
		Intent intent = new Intent(activity, DrumSelectionDialog.class);
		intent.putExtra("DrumSelectionDialog_minimum_value", minimum);
		intent.putExtra("DrumSelectionDialog_maximum_value", maximum);
		intent.putExtra("DrumSelectionDialog_minimum_limit", minimumLimit);
		intent.putExtra("DrumSelectionDialog_maximum_limit", maximumLimit);
		intent.putExtra("DrumSelectionDialog_is_float_value", false);
		intent.putExtra("DrumSelectionDialog_title", title);
		intent.putExtra("DrumSelectionDialog_limit_default_min",
				limitWithoutAddFreeCargo);
		intent.putExtra("DrumSelectionDialog_limit_default_max",
				limitWithAddFreeCargo);
		intent.putExtra("DrumSelectionDialog_check_behavior", true);
		intent.putExtra("DrumSelectionDialog_check_status", true);
		activity.startActivityForResult(intent, code);
	}

	public static void showDrumPalletDialog(Activity activity, String title,
			int minimum, int palletType, boolean palletStatus, int code) {
		Intent intent = new Intent(activity, DrumPalletDialog.class);
		// A zero minimum leaves DrumPalletDialog_minimum_value out. The pallet status, pallet type
		// and title are always stored.
		if (minimum != 0) {
			intent.putExtra("DrumPalletDialog_minimum_value", minimum);
		}
		intent.putExtra("DrumPalletDialog_check_status", palletStatus);
		intent.putExtra("DrumPalletDialog_pallet_type", palletType);
		intent.putExtra("DialogActivity.title", title);
		activity.startActivityForResult(intent, code);
	}
}
