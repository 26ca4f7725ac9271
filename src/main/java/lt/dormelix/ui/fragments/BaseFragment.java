/*
 * Gives fragments one shared implementation of the base view contract: error and toast messages, a
 * loading indicator, and showing or hiding the soft keyboard. The loading view is obtained in
 * onAttach from the host activity's support fragment manager, so the indicator methods rely on
 * onAttach having run first. Error and toast calls are forwarded to UiUtil. Keyboard calls use the
 * activity's input method service and its currently focused view. The other lifecycle overrides
 * only call the superclass.
 */
package lt.dormelix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import lt.dormelix.ui.activities.mvp.MvpAppCompatFragment;
import lt.dormelix.ui.dialogs.LoadingDialog;
import lt.dormelix.ui.utils.UiUtil;
import lt.dormelix.ui.view.LoadingView;
import lt.dormelix.ui.view.fragments_views.FragmentBaseView;

/**
 * Базовый фрагмент.
 * Содержит методы, которые будут доступны всем потомкам (унаследованным от BaseFragment).
 * 1. Показ ошибки/тоста
 * 2. Показ/скрытие индикатора загрузки
 **/


public abstract class BaseFragment extends MvpAppCompatFragment implements FragmentBaseView {
    /**
     * Assigned only in onAttach, so the three loading-indicator methods must not be called before
     * the fragment is attached.
     */
    private LoadingView mLoadingView;

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be an AppCompatActivity; any other activity type throws
        // ClassCastException here.
        mLoadingView = LoadingDialog.view(((AppCompatActivity) activity).getSupportFragmentManager());
    }

    /**
     * Отобразить всплывающее сообщение об ошибке (String)
     *
     * @param error это String тип
     */
    @Override
    public void showError(String error) {
        UiUtil.showError(error, getActivity());
    }

    /**
     * Отобразить всплывающее сообщение об ошибке (id)
     *
     * @param error это String id,который покажется
     */
    @Override
    public void showError(int error) {
        UiUtil.showError(error, getActivity());
    }


    /**
     * Отобразить всплывающее сообщение об неопределенной ошибке
     */
    @Override
    public void showError() {
        // No message text is supplied, so UiUtil receives null for the unspecified-error case.
        UiUtil.showError(null, getActivity());
    }

    /**
     * Отобразить тоаст
     *
     * @param message это id типа String
     */
    @Override
    public void showToast(int message) {
        // Unlike showError, no activity is passed; UiUtil gets only the message and the short
        // duration.
        UiUtil.showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Отобразить тоаст
     *
     * @param message это String тип
     */
    @Override
    public void showToast(String message) {
        UiUtil.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoadingIndicator() {
        mLoadingView.showLoadingIndicator();
    }

    @Override
    public void showLoadingIndicator(String title) {
        mLoadingView.showLoadingIndicator(title);
    }

    @Override
    public void hideLoadingIndicator() {
        mLoadingView.hideLoadingIndicator();
    }

    /**
     * Спрятать клавиатуру
     */
    @Override
    public void hideInputKeyBoard() {
        try {
            // If the fragment is detached, getActivity() returns null and the call throws; the
            // catch below prints the trace, so the method then does nothing.
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            // With no focused view there is no window token to hide from, so the call is skipped.
            if (view != null && inputManager != null) {
                // Flags 0 means HIDE_IMPLICIT_ONLY is not set, so a keyboard the user opened
                // explicitly is hidden too.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Показать клавиатуру
     */
    @Override
    public void showInputKeyBoard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View viewfocus = getActivity().getCurrentFocus();
            if (viewfocus != null && inputManager != null) {
                // The keyboard is requested for whichever view holds focus; with flags 0 neither
                // SHOW_IMPLICIT nor SHOW_FORCED is set.
                inputManager.showSoftInput(viewfocus, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
