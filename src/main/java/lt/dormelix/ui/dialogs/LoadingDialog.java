package lt.dormelix.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import lt.dormelix.R;
import lt.dormelix.ui.view.LoadingView;

/**
 * Blocking progress dialog shown while a screen waits for the server. Screens do not use it
 * directly but through {@link #view(FragmentManager)}, which gives them a {@link LoadingView}.
 */
public class LoadingDialog extends DialogFragment {

    private static final String TAG = LoadingDialog.class.getName();
    private static final String ARG_MESSAGE = "LoadingDialog.message";

    private TextView mMessageView;
    /**
     * Set when hiding was asked for before the dialog was attached; it then closes itself as soon
     * as it starts.
     */
    private boolean mDismissRequested;
    /** Set once a view owns this dialog; a dialog restored with its screen has no view yet. */
    private boolean mHasView;

    /**
     * A LoadingView showing this dialog in the given fragment manager. Each call to
     * showLoadingIndicator reuses the dialog already shown by this view (updating its message);
     * hideLoadingIndicator closes it. Both are safe after the screen saved its state.
     */
    public static LoadingView view(@NonNull FragmentManager fragmentManager) {
        return new LoadingView() {
            private LoadingDialog mDialog;

            @Override
            public void showLoadingIndicator() {
                showLoadingIndicator(null);
            }

            @Override
            public void showLoadingIndicator(String message) {
                if (fragmentManager.isDestroyed()) {
                    return;
                }
                if (mDialog == null) {
                    mDialog = restored(fragmentManager);
                }
                if (mDialog != null && !mDialog.mDismissRequested) {
                    mDialog.setMessage(message);
                    return;
                }
                mDialog = newInstance(message);
                fragmentManager.beginTransaction()
                        .add(mDialog, TAG)
                        .commitAllowingStateLoss();
            }

            @Override
            public void hideLoadingIndicator() {
                if (mDialog == null) {
                    mDialog = restored(fragmentManager);
                }
                if (mDialog == null) {
                    return;
                }
                LoadingDialog dialog = mDialog;
                mDialog = null;
                dialog.close();
            }
        };
    }

    /**
     * A dialog the fragment manager restored with its screen belongs to no view yet: the first
     * view that shows or hides takes it over. Dialogs of other live views are left to them.
     */
    private static LoadingDialog restored(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof LoadingDialog && !((LoadingDialog) fragment).mHasView) {
                ((LoadingDialog) fragment).mHasView = true;
                return (LoadingDialog) fragment;
            }
        }
        return null;
    }

    private static LoadingDialog newInstance(String message) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.mHasView = true;
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_medium);

        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(requireContext());
        progressBar.setIndeterminate(true);
        content.addView(progressBar);

        mMessageView = new TextView(requireContext());
        mMessageView.setTextAppearance(requireContext(), R.style.TextNormal);
        mMessageView.setPadding(padding, 0, 0, 0);
        content.addView(mMessageView);
        setMessage(getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null);

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(content)
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDismissRequested) {
            dismissAllowingStateLoss();
        }
    }

    private void setMessage(String message) {
        if (getArguments() != null) {
            getArguments().putString(ARG_MESSAGE, message);
        }
        if (mMessageView != null) {
            mMessageView.setText(message);
            mMessageView.setVisibility(message == null || message.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        }
    }

    private void close() {
        mDismissRequested = true;
        // Before the add transaction has run the dialog has no manager yet; onStart closes it.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
