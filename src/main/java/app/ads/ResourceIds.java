/*
 * Holds one fixed table of nineteen attribute resource ids.
 */
package app.ads;

/**
 * Wrapper for the resource Ids
 */
public final class ResourceIds {

    /**
     * The ids are in ascending order, and an added id should keep that order, since attribute
     * arrays passed to obtainStyledAttributes must be sorted.
     */
    public static final int[] attributeIds = {2130903105
        ,2130903214
        ,2130903307
        ,2130903310
        ,2130903350
        ,2130903457
        ,2130903565
        ,2130903608
        ,2130903614
        ,2130903621
        ,2130903623
        ,2130903684
        ,2130903696
        ,2130903776
        ,2130903847
        ,2130903848
        ,2130903851
        ,2130903856
        ,2130903899};

}
