/*
 * Checks the view-model factory and the generated component builders without starting a screen.
 * The factory is built from a map of classes to providers: it returns the mapped instance, answers
 * a request for a supertype with a mapped subclass, rejects an unmapped class with
 * IllegalArgumentException and wraps a provider's failure in a RuntimeException whose cause is the
 * original. Each builder must refuse to build while a module it requires is missing.
 */
package com.ralvobex.robinpc.constitutionofindia.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.ralvobex.robinpc.constitutionofindia.ConstitutionApp;
import com.ralvobex.robinpc.constitutionofindia.di.component.HomeActivityComponent;
import com.ralvobex.robinpc.constitutionofindia.di.component.MiddleActivityComponent;
import com.ralvobex.robinpc.constitutionofindia.di.component.TagChildrenComponentImpl;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModel;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.ViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    @Test
    public void viewModelFactoryFallsBackToASubclassAndRejectsAnUnknownClass() {
        SettingsViewModel settings = new SettingsViewModel();
        ViewModelFactory factory = new ViewModelFactory(
                Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingsViewModel.class, () -> settings));
        assertSame(settings, factory.create(SettingsViewModel.class));
        // ViewModel.class is not a key, yet the SettingsViewModel entry is assignable to it and is
        // returned.
        assertSame(settings, factory.create(ViewModel.class));
        // UnknownViewModel is neither a key nor a supertype of any key.
        assertThrows(IllegalArgumentException.class, () -> factory.create(UnknownViewModel.class));

        ViewModelFactory failing = new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                SettingsViewModel.class, () -> {
                    throw new IllegalStateException("no database");
                }));
        // assertThrows would also accept the provider's own IllegalStateException; the cause check
        // that follows is what proves it was wrapped.
        RuntimeException error = assertThrows(RuntimeException.class, () -> failing.create(SettingsViewModel.class));
        assertTrue(error.getCause() instanceof IllegalStateException);
    }

    @Test
    public void buildersRefuseAMissingModule() {
        AppComponent app = ((ConstitutionApp) RuntimeEnvironment.getApplication()).getComponent();
        // The app builder gets nothing, and each other builder gets only the app component, so
        // every build call lacks a module and throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> DaggerAppComponent.builder().build());
        assertThrows(IllegalStateException.class, () -> HomeActivityComponent.builder().appComponent(app).build());
        assertThrows(IllegalStateException.class, () -> MiddleActivityComponent.builder().appComponent(app).build());
        assertThrows(IllegalStateException.class, () -> TagChildrenComponentImpl.builder().appComponent(app).build());
    }

    /**
     * Exists only so the factory is asked for a class that appears nowhere in its map.
     */
    public static final class UnknownViewModel extends ViewModel {
    }
}
