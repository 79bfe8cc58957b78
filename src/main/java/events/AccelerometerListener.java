package events;

/**
 * Receives the accelerometer's readings.
 */
public interface AccelerometerListener {
	public void onAccelerationChanged(float x, float y, float z);

	public void onShake(float force);
}
