/*
 * Holds thirteen int constants, abc_vector_test plus twelve notification names, each a
 * compile-time constant with the same value as the matching field in e.b.ResourceIds and
 * e.s.ResourceIds.
 */
package e.b.n;

public final class NotificationResourceIds {
    /**
     * Out of sequence with the rest: 2131230858 sits far below the notification block, which
     * starts at 2131232318 and steps by one.
     */
    public static final int abc_vector_test = 2131230858;
    public static final int notification_action_background = 2131232318;
    public static final int notification_bg = 2131232319;
    public static final int notification_bg_low = 2131232320;
    public static final int notification_bg_low_normal = 2131232321;
    public static final int notification_bg_low_pressed = 2131232322;
    public static final int notification_bg_normal = 2131232323;
    public static final int notification_bg_normal_pressed = 2131232324;
    public static final int notification_icon_background = 2131232325;
    public static final int notification_template_icon_bg = 2131232326;
    public static final int notification_template_icon_low_bg = 2131232327;
    public static final int notification_tile_bg = 2131232328;
    public static final int notify_panel_notification_icon_bg = 2131232329;
}
