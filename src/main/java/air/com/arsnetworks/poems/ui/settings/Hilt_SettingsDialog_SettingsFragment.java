/*
 * Base class that joins SettingsDialog.SettingsFragment to Hilt's fragment component on top of
 * PreferenceFragmentCompat. onAttach wraps the host context and then injects once through
 * SettingsDialog_SettingsFragment_GeneratedInjector, using a component that a lazily built
 * FragmentComponentManager provides. getContext and onGetLayoutInflater return wrapped contexts,
 * so the views that PreferenceFragmentCompat inflates can reach that component.
 * DefaultViewModelFactories supplies the default view-model factory.
 */
package air.com.arsnetworks.poems.ui.settings;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the fragment in onAttach, from the FragmentC of its activity, and gives its views a
 * context that knows that component.
 */
public abstract class Hilt_SettingsDialog_SettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  /**
   * Created on first need after attach and kept, so every getContext call returns the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never cleared, so the nested fragment is injected only on its first attach.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first because the wrapper is built from the context that attach
    // provides.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context to wrap, so this returns null as a plain fragment would.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that preference views inflated here see the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is taken only while no manager exists, and the inner check stops a
    // second one from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so inject re-entered during injection does nothing.
      injected = true;
      ((SettingsDialog_SettingsFragment_GeneratedInjector) this.generatedComponent()).injectSettingsDialog_SettingsFragment(UnsafeCasts.<SettingsDialog.SettingsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework factory as the fallback to DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
