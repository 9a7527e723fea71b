/*
 * Brightness and screen-state hub built around a lazily created singleton. init makes a
 * light-sensor listener from the factories, start registers for screen on/off events and starts
 * sensing and the detector, and stop releases them. Each brightness reading is cached and then
 * passed to every subscriber that SensorDriver lists, and each screen-state change goes to
 * ScreenManager. init must run before start or stop, because both use detector.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class DisplayStateManager implements BrightnessListener,
		SensorRegistry.ScreenStateListener{

	private final ThemeSpecFactory settingsStore;
	private final CallbackFactory sensorSource;
	private SensorDriver controller;

	private LightSensorListener detector;
	private float brightness = 0.0f;

	/**
	 * Lazy and unsynchronized; the first caller builds the default factories, while the public
	 * constructor makes instances apart from this shared one.
	 */
	public static DisplayStateManager getInstance() {

		if (instance == null) {
			ThemeSpecFactory settingsStore = new ThemeSpecFactory();
			CallbackFactory sensorSource = new CallbackFactory();
			instance = new DisplayStateManager(sensorSource, settingsStore);
		}
		return instance;
	}



	/**
	 * Looks up SensorDriver on the first brightness change and keeps it.
	 */
	private SensorDriver getController(){
		if(controller == null)
			controller = SensorDriver.getInstance();
		return controller;
	}

	public DisplayStateManager(CallbackFactory sensorSource, ThemeSpecFactory settingsStore) {
		this.sensorSource = sensorSource;
		this.settingsStore = settingsStore;
	}

	public float getBrightness() { return brightness; }

	public void stop() {
		ScreenManager.getInstance().release();
		SensorRegistry.getInstance().unregisterAll();
		detector.stop();
	}
	public void start() {
		//Enable monitoring off/on state of the screen
		SensorRegistry.getInstance().register(this);
		SensorRegistry.getInstance().startSensing();
		ScreenManager.getInstance().onScreenOn();
		detector.start();
	}
	public void init(Context context){
		RatioCalculator spec = settingsStore.createThemeSpec();
		// A Handler made without a Looper argument binds to the calling thread's Looper, so init
		// needs a thread that has one, such as the main thread.
		Handler handler = new Handler();
		this.detector = sensorSource.create(handler, context, spec, this);
	}

	@Override
	public void onBrightnessChanged(float brightness) {
		// Stored before notifying, so getBrightness already returns the new value inside
		// subscriber callbacks.
		this.brightness = brightness;
		for (AdSessionImpl subscriber: getController().getSubscribers())
			subscriber.getListener().onBrightnessChanged(brightness);
	}

	private static DisplayStateManager instance = null;

	@Override
	public void onScreenStateChanged(boolean screenState) {
		if(screenState)
			ScreenManager.getInstance().onScreenOn();
		else ScreenManager.getInstance().onScreenOff();
	}
}
