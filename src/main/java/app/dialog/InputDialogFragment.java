/*
 * Collects a text entry and an option choice in a dialog, sends them to InputViewModel, and closes
 * once the view model publishes a result. onCreateView runs its steps in a fixed order. bindViews
 * must come first, because it caches the input, option group and submit button that bindTexts and
 * setupListeners both use. The listeners keep selectedOption and submitEnabled current, and
 * onSubmitClicked reads them. The observed result then hides the keyboard, shows the message and
 * dismisses the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseDialogFragment;

import text.SimpleTextWatcher;

import com.talent.billiards.balls.merge.R;

import app.resources.BitmapLoader;
import app.resources.KeyboardUtils;

import app.text.StringDecoder;

import viewmodel.InputViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog with a text field and a group of options. A non-empty entry is submitted to the view model
 * together with the index of the checked option.
 */
public class InputDialogFragment extends BaseDialogFragment {

    public RadioGroup optionGroup;
    public EditText amountInput;
    public TextView submitButton;

    /**
     * Child index of the checked option within optionGroup; it stays 0 until a check change is
     * reported.
     */
    public int selectedOption = 0;
    /**
     * Recomputed on every text change. It is true whenever the field holds at least one character,
     * so whitespace-only input also counts.
     */
    public boolean submitEnabled = false;
    public InputViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        bindViews(view);
        bindTexts(view);
        setupListeners(StringDecoder.decode("", ""));
        bindViewModel(StringDecoder.decode("", ""));
        return view;
    }

    public final void bindViews(View view) {
        view.findViewById(R.id.btn_close).setOnClickListener(this::onCancelClicked);
        amountInput = view.findViewById(R.id.et_input);
        submitButton = view.findViewById(R.id.tv_submit);
        optionGroup = view.findViewById(R.id.rg_options);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public final void bindTexts(View view) {
        view.findViewById(R.id.layout_content).setBackground(BitmapLoader.loadDrawable(getContext(), R.mipmap.bg_dialog));
        view.findViewById(R.id.btn_close).setBackground(BitmapLoader.loadDrawable(getContext(), R.mipmap.ic_close));
        ((TextView) view.findViewById(R.id.tv_title)).setText(BitmapLoader.getFormattedString(getContext(), R.string.input_title));
        ((TextView) view.findViewById(R.id.tv_description)).setText(BitmapLoader.getFormattedString(getContext(), R.string.input_description));
        ((TextView) view.findViewById(R.id.tv_options_label)).setText(BitmapLoader.getFormattedString(getContext(), R.string.input_options_label));
        ((RadioButton) view.findViewById(R.id.rb_option_first)).setText(BitmapLoader.getFormattedString(getContext(), R.string.option_first));
        ((RadioButton) view.findViewById(R.id.rb_option_second)).setText(BitmapLoader.getFormattedString(getContext(), R.string.option_second));
        ((RadioButton) view.findViewById(R.id.rb_option_third)).setText(BitmapLoader.getFormattedString(getContext(), R.string.option_third));
        ((EditText) view.findViewById(R.id.et_input)).setHint(BitmapLoader.getFormattedString(getContext(), R.string.input_hint));
        submitButton.setText(BitmapLoader.getFormattedString(getContext(), R.string.submit));
        submitButton.setBackground(BitmapLoader.loadDrawable(getContext(), R.mipmap.bg_button));
    }

    public final void setupListeners(String decodedText) {
        amountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field sets this back to false; for example, deleting the last
                // character disables submission again.
                submitEnabled = !TextUtils.isEmpty(amountInput.getText().toString());
            }
        });

        optionGroup.setOnCheckedChangeListener(this::onOptionChecked);
        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    public final void onOptionChecked(RadioGroup radioGroup, int checkedId) {
        // Converts the checked view id to a child position. For example, the third button gives 2
        // when the three buttons are the group's only children. If the check is cleared, the id
        // matches no view and indexOfChild yields -1.
        selectedOption = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
    }

    public final void onSubmitClicked(View view) {
        // Ignores taps while the field is empty, so the view model is never given an empty string.
        if (!submitEnabled) {
            return;
        }
        viewModel.submit(selectedOption, amountInput.getText().toString());
    }

    public final void bindViewModel(String decodedText) {
        viewModel = getViewModel(InputViewModel.class);
        // The observer is tied to the view lifecycle, so results stop being delivered once the
        // dialog's view is destroyed.
        viewModel.result.observe(getViewLifecycleOwner(), this::onSubmitResult);
    }

    public final void onSubmitResult(String message) {
        // Hides the keyboard first, while the input is still attached, and only then shows the
        // message and dismisses.
        KeyboardUtils.hideKeyboard(amountInput);
        showMessage(message);
        dismiss();
    }
}
