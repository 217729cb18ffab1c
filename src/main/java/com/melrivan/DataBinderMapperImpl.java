/*
 * Declares no bindings of its own for this module and hands binding work to three dependency
 * mappers. Both getDataBinder overloads return null, but throw when a layout flagged in
 * bindingFlags meets an untagged view. Tag-to-layout and BR id-to-name lookups read the two nested
 * static maps.
 */
package com.melrivan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id; SparseIntArray.get yields 0 for absent keys, so only a stored positive
     * value flags a layout.
     */
    public static final SparseIntArray bindingFlags = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
result.add(new com.frame.mvvm.DataBinderMapperImpl());
result.add(new com.weather.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            // Unflagged layouts, and flagged ones whose view is tagged, fall through to null.
            if (bindingFlags.get(layoutId) > 0) {
                if (view.getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode("", ""));
                }
            }
            return null;
                    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // Checking null before unboxing avoids a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            // Guards the views[0] access below.
            if(views == null || views.length == 0) {
                return null;
            }
            if (bindingFlags.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode("", ""));
                }
            }
            return null;
          }

    @Override
    public final String convertBrIdToString(int localId) {
        // Gives null for any id not put into brIds; only id 0 is registered.
        String tmpVal = BrIdMap.brIds.get(localId);
        return tmpVal;
    }

    public static final class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            brIds.put(0, StringDecoder.decode("", ""));
        }
    }

    public static final class LayoutIdMap {
        /**
         * Starts empty, so getLayoutId returns 0 until entries are put here.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
