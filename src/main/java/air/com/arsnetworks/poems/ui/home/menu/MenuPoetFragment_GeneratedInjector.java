/*
 * Declares the method through which a component installed in FragmentComponent injects a
 * MenuPoetFragment; Hilt_MenuPoetFragment calls it from inject().
 */
package air.com.arsnetworks.poems.ui.home.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MenuPoetFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuPoetFragment_GeneratedInjector {
  void injectMenuPoetFragment(MenuPoetFragment menuPoetFragment);
}
