package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * The layouts' binding adapters under the name some generated bindings call them by; they are
 * those of {@link ImageBindingAdapter}, and the text-change command of a text field.
 */
public class TextBindingAdapter extends ImageBindingAdapter {

    /** Each change of the field's text is handed to the command. */
    public static void bindTextChanged(EditText editText, final BindingCommand<String> command) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
