package pipe.allinone.com.expensetracker;

import android.app.Application;

import com.karumi.dexter.Dexter;

/**
 * Main application class. Initializes components that need to be loaded
 * once the application is launched.
 */
public class App extends Application {

	/**
	 * Dexter is initialised once, with the application context, before any screen asks for
	 * permissions through it.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Dexter.initialize(this);
	}
}
