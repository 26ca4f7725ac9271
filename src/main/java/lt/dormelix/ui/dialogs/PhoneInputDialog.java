package lt.dormelix.ui.dialogs;

import android.os.Bundle;

/**
 * Text input dialog for a phone number: the same extras and result as {@link TextInputDialog}
 * (the entered text under "entered_text"). The field is usually prefilled with the country's
 * phone code, so the cursor starts after it.
 */
public class PhoneInputDialog extends TextInputDialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textInput.setSelection(textInput.getText().length());
    }
}
