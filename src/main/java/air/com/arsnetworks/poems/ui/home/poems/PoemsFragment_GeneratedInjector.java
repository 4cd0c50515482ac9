/*
 * Lets the fragment component inject a PoemsFragment, including its poemsViewModelFactory field;
 * Hilt_PoemsFragment reaches it by casting generatedComponent() in inject().
 */
package air.com.arsnetworks.poems.ui.home.poems;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PoemsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PoemsFragment_GeneratedInjector {
  void injectPoemsFragment(PoemsFragment poemsFragment);
}
