/*
 * Lazy initializer that creates a new empty sparse container on each invoke: kind 0 yields a
 * SparseIntArray, and any other kind yields a SparseArray. The two shared instances cover both
 * kinds.
 */
package ui.adapter;

import runtime.ProviderBase;

import functions.LazyInitializer;

import android.util.SparseArray;
import android.util.SparseIntArray;

public final class SparseContainerFactory extends ProviderBase implements LazyInitializer {
    public static final SparseContainerFactory INT_SPARSE = new SparseContainerFactory(0, 0);
    public static final SparseContainerFactory OBJECT_SPARSE = new SparseContainerFactory(0, 1);
    public final int kind;

    /**
     * arity is passed up to ProviderBase; both shared instances use 0.
     */
    public SparseContainerFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // functions.LazyInitializer
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SparseIntArray();
            default:
                return new SparseArray<>();
        }
    }
}
