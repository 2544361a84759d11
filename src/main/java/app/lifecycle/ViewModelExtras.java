/*
 * Supplies default view-model creation extras. The argument is ignored and the shared empty
 * CreationExtras instance is always returned.
 */
package app.lifecycle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Default implementation of getDefaultViewModelCreationExtras().
 */
public abstract class ViewModelExtras {

    public static CreationExtras getDefaultCreationExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        return CreationExtras.Empty.INSTANCE;
    }
}
