// Stand-in for Minecraft
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_437 field_1755;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void execute(Runnable task) {
		// Runs inline; Minecraft queues calls from other threads.
		task.run();
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		System.out.println("Screen: " + screen.field_22785.getString());
	}
}
