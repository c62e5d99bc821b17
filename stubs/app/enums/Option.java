// Stand-in for an enum whose fourth constant a switch map reads: only its size is used here.
package app.enums;

public enum Option {
    OPTION_0,
    OPTION_1,
    OPTION_2,
    OPTION_3
}
