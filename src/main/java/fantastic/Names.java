package fantastic;

/**
 * Unlocalized names of the fish items, indexed by item damage. The sized tables put a one-letter
 * size prefix (t, s, m, b, l, g) before the texture name; the icon path drops that letter.
 */
public class Names {
	/**
	 * Index 0 to 5 are the basic fish, 6 cave fish, 7 feeder, 8 mossy, 9 tuna, 10 catfish, 11 and
	 * 12 salmon, 13 fungus; all six tables keep this order, 14 entries each. For example, damage 7
	 * of the small fish is "sfeeder" and its icon is "feeder".
	 */
	public static final String[] TinyFish_UnlocalizedName = { "tfish_0", "tfish_1", "tfish_2", "tfish_3", "tfish_4", "tfish_5", "tcavefish", "tfeeder", "tmossy", "ttuna", "tcatfish", "tsalmon_0", "tsalmon_1", "tfungus" };
	public static final String[] SmallFish_UnlocalizedName = { "sfish_0", "sfish_1", "sfish_2", "sfish_3", "sfish_4", "sfish_5", "scavefish", "sfeeder", "smossy", "stuna", "scatfish", "ssalmon_0", "ssalmon_1", "sfungus" };
	public static final String[] MediumFish_UnlocalizedName = { "mfish_0", "mfish_1", "mfish_2", "mfish_3", "mfish_4", "mfish_5", "mcavefish", "mfeeder", "mmossy", "mtuna", "mcatfish", "msalmon_0", "msalmon_1", "mfungus" };
	public static final String[] BigFish_UnlocalizedName = { "bfish_0", "bfish_1", "bfish_2", "bfish_3", "bfish_4", "bfish_5", "bcavefish", "bfeeder", "bmossy", "btuna", "bcatfish", "bsalmon_0", "bsalmon_1", "bfungus" };
	public static final String[] LargeFish_UnlocalizedName = { "lfish_0", "lfish_1", "lfish_2", "lfish_3", "lfish_4", "lfish_5", "lcavefish", "lfeeder", "lmossy", "ltuna", "lcatfish", "lsalmon_0", "lsalmon_1", "lfungus" };
	public static final String[] LegendaryFish_UnlocalizedName = { "gfish_0", "gfish_1", "gfish_2", "gfish_3", "gfish_4", "gfish_5", "gcavefish", "gfeeder", "gmossy", "gtuna", "gcatfish", "gsalmon_0", "gsalmon_1", "gfungus" };

	/** Damage 0 sailfish, 1 to 3 nurse shark, 4 manta ray; used as icon names as they are. */
	public static final String[] RandomFish_UnlocalizedName = { "sailfish", "nurseshark_small", "nurseshark_medium", "nurseshark_large", "mantaray" };
}
