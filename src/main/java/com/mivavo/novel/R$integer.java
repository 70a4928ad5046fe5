/*
 * Holds one compile-time int constant, abc_max_action_buttons, and nothing else.
 */
package com.mivavo.novel;

public final class R$integer {
    public static final int abc_max_action_buttons = 2131230720;

    public R$integer() {
    }
}
