/*
 * Shows a fixed countdown message in a dialog that the user cannot dismiss, then closes it about
 * one second after its view is created. onCreateView makes the dialog non-cancelable, fills the
 * message and posts a delayed callback on a main-thread Handler. When that callback fires, the
 * stored code goes to SettingsStore.applyLevel, and then the dialog dismisses itself. Call setCode
 * before the view is created so the callback sees the intended value.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseDialogFragment;

import com.talent.billiards.balls.merge.R;

import app.resources.BitmapLoader;
import app.settings.SettingsStore;

import org.jetbrains.annotations.NotNull;

public class CountdownDialogFragment extends BaseDialogFragment {

    public int code;
    /**
     * Bound to the main looper, so the delayed callback runs on the UI thread alongside the view
     * code.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending callback so onCountdownFinished cannot run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
        bindMessage(view);
        scheduleDismiss();
        return view;
    }

    public CountdownDialogFragment setCode(int code) {
        this.code = code;
        return this;
    }

    public final void scheduleDismiss() {
        handler.postDelayed(this::onCountdownFinished, 1000);
    }

    public final void onCountdownFinished() {
        SettingsStore.applyLevel(false, code);
        // Dismisses even if the host has already saved its state, because the timer can fire while
        // the activity is stopping.
        dismissAllowingStateLoss();
    }

    public final void bindMessage(View view) {
        ((TextView) view.findViewById(R.id.tv_message)).setText(BitmapLoader.getFormattedString(getContext(), R.string.countdown_text));
    }
}
