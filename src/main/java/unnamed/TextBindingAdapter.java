/*
 * Adds a TextWatcher that hands the field's full text to a command on every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * The text-change command of a text field.
 */
public class TextBindingAdapter {

    /** Each change of the field's text is handed to the command. */
    public static void bindTextChanged(EditText editText, final BindingCommand<String> command) {
        // Each call adds another watcher, so binding the same field twice sends each change twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null command still installs the watcher, which then does nothing. The command
                // gets the whole new text, not just the inserted part.
                if (command != null) {
                    command.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
