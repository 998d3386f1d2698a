package com.miritra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The landscape layout holds the same bound views under the same ids, so it binds as the default one does. */
public class FragmentPuzzleInfoBindingLandImpl extends FragmentPuzzleInfoBindingImpl {

    public FragmentPuzzleInfoBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Inherits the slot map and flags, so its layout must keep the views, ids and tags the
        // default one maps.
        super(bindingComponent, root);
    }
}
