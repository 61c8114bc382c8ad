package com.selvetor.android.fawryplugin.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    // The empty view of the steps whose screens are not in this code.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getContext());
    }

    /**
     * Call from onViewCreated; getActivity() is null when the fragment is not attached, so this
     * throws then.
     */
    public void initUi(View view) {
        getActivity().setTitle(getTitle());
    }

    public abstract String getTitle();
}
