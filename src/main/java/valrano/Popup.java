/*
 * A class_437 whose only content is a fixed restart-notice title.
 */
package valrano;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class Popup extends class_437 {
	public Popup() {
		super(class_2561.method_43470("Updated Mods Restart Game!"));
	}
}
