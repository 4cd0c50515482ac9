package air.com.arsnetworks.poems

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun appResourcesLoadThroughR() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("نظامی", context.getString(R.string.app_name))
    }
}
