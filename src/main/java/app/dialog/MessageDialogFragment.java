/*
 * Shows a fixed message in a dialog that back presses and outside touches cannot close. It repeats
 * the non-cancelable setup of the countdown dialog, but it starts no timer and adds no close
 * control. Closing it is therefore left to whoever shows it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseDialogFragment;

import com.talent.billiards.balls.merge.R;

import app.resources.BitmapLoader;

import org.jetbrains.annotations.NotNull;

public class MessageDialogFragment extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        // getDialog can be null when the fragment is not shown as a dialog, hence the check. The
        // setCancelable call below also records the flag on the fragment itself.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
        bindMessage(view);
        return view;
    }

    private void bindMessage(View view) {
        ((TextView) view.findViewById(R.id.tv_message)).setText(BitmapLoader.getFormattedString(getContext(), R.string.message_text));
    }
}
