/*
 * Static integer IDs; the two unassigned fields start at zero until set.
 */
package fantastic;

public class FantasticIds {
	public static int ACRendID_Default = 123;
	public static int airCompressorRenderingID;
	
	public static final int fishermanID_Default = 12;
	public static int fishermanID;
}
