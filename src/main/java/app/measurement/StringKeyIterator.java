/*
 * Read-only iterator over the keys of the map in a zzaz's n field. hasNext and next forward to
 * that key set's iterator, which is taken once at construction, and remove always throws
 * UnsupportedOperationException, so the map cannot be changed through this iterator.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzaz;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public Iterator<String> keyIterator;

    public StringKeyIterator(zzaz bundle) {
        this.keyIterator = bundle.n.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        return keyIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
