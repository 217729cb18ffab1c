/*
 * Holds one classification result for a model head. create copies the caller's categories into an
 * unmodifiable list and passes it, with the head index and name, to ClassificationsImpl, so later
 * edits to the original list are not seen.
 */
package org.tensorflow.lite.task.audio.classifier;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.core.annotations.UsedByReflection;

import results.ClassificationsImpl;

@AutoValue
@UsedByReflection
public abstract class Classifications {
    public abstract List<Category> a();

    public abstract int b();

    public abstract String c();


    @UsedByReflection
    public static Classifications create(List<Category> categories, int headIndex, String headName) {
        return new ClassificationsImpl(
                Collections.unmodifiableList(new ArrayList<>(categories)), headIndex, headName);
    }
}
