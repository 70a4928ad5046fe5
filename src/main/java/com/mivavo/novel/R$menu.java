/*
 * Holds three menu name constants, main, recommend and store_menu, valued 2131558400 to
 * 2131558402.
 */
package com.mivavo.novel;

public final class R$menu {
    public static final int main = 2131558400;
    public static final int recommend = 2131558401;
    public static final int store_menu = 2131558402;

    public R$menu() {
    }
}
