/*
 * Holds fixed integer identifiers sorted into groups: colours, drawables, layouts, dimensions,
 * view IDs, strings, animations, styles and attributes. It also holds attribute arrays in
 * Styleable, with named positions into each array. There is no method or constructor logic; every
 * member is a static final field read directly through its nested class. The Styleable arrays
 * repeat the literal numbers declared in Attr, and each index constant names the slot where one of
 * those numbers sits. So Attr, an array and its index constants have to change together. The int
 * fields are compile-time constants that javac copies into every class reading them, while the
 * arrays are fetched at run time.
 */
package app.ui.resources;

/**
 * Acts only as a namespace. It declares no fields of its own and every nested class is static, so
 * members are read as Resources2.Color2.colorLineGray without creating any object. Being final, it
 * cannot be subclassed to add or shadow groups.
 */
public final class Resources2 {
  /**
   * Colour identifiers, not colour values: each field is an identifier number, so code that needs
   * the colour itself has to resolve the ID rather than treat 2131099711 as a colour. Values rise
   * in declaration order but are not contiguous.
   */
  public static final class Color2 {
    /**
     * Like every int field in this file, this is a static final int set from a literal, so javac
     * inlines 2131099711 into each class that reads it. A change to the number here reaches
     * already compiled readers only once they are rebuilt.
     */
    public static final int colorActionSheetCancelText = 2131099711;
    public static final int colorActionSheetEdge = 2131099712;
    public static final int colorActionSheetEdgeLineGray = 2131099713;
    public static final int colorActionSheetEdgePressed = 2131099714;
    public static final int colorActionSheetItemText = 2131099715;
    public static final int colorActionSheetNormalBackground = 2131099716;
    public static final int colorActionSheetNormalItemText = 2131099717;
    public static final int colorActionSheetTitleText = 2131099718;
    public static final int colorActionSheetWeiXinText = 2131099719;
    public static final int colorAlertBg = 2131099720;
    public static final int colorAlertBgPressed = 2131099721;
    public static final int colorAlertButton = 2131099722;
    public static final int colorAlertLineGray = 2131099723;
    public static final int colorAlertMessage = 2131099724;
    public static final int colorAlertTitle = 2131099725;
    /**
     * The run of colour IDs jumps here from 2131099725 to 2131099727, and on the next line to
     * 2131099730. A loop stepping from one colour ID to the next by adding one would therefore
     * land on numbers no field in this class holds.
     */
    public static final int colorLineGray = 2131099727;
    public static final int colorLoadingBg = 2131099730;
    public static final int colorLoadingBgWei = 2131099731;
    public static final int colorLoadingText = 2131099732;
    public static final int colorLoadingTextWeiBo = 2131099733;
    /**
     * Last and highest colour ID. Every Color2 value lies between 2131099711 and 2131099737, a
     * band that no other group in this file enters, so a colour ID never equals a drawable,
     * dimension, view or attribute ID declared here.
     */
    public static final int colorRadiusDefaultRipple = 2131099737;
  }

  /**
   * Drawable identifiers. Most come in threes sharing a stem, such as action_sheet_top,
   * action_sheet_top_normal and action_sheet_top_pressed at 2131230823 to 2131230825. The three
   * are separate IDs and nothing in this class links them, so renaming or renumbering one leaves
   * the others as they were.
   */
  public static final class Drawable2 {
    public static final int action_sheet_bottom = 2131230813;
    public static final int action_sheet_bottom_normal = 2131230814;
    public static final int action_sheet_bottom_pressed = 2131230815;
    /**
     * Stands alone between the bottom and middle triples, with no _normal or _pressed companion in
     * this class. Its value 2131230816 keeps the rising order of the block.
     */
    public static final int action_sheet_edge = 2131230816;
    public static final int action_sheet_middle = 2131230817;
    public static final int action_sheet_middle_normal = 2131230818;
    public static final int action_sheet_middle_pressed = 2131230819;
    public static final int action_sheet_single = 2131230820;
    public static final int action_sheet_single_normal = 2131230821;
    public static final int action_sheet_single_pressed = 2131230822;
    public static final int action_sheet_top = 2131230823;
    public static final int action_sheet_top_normal = 2131230824;
    public static final int action_sheet_top_pressed = 2131230825;
    /**
     * Numbering leaps from 2131230825 on the line above to 2131231195 here, then to 2131231366 two
     * lines below. The IDs still rise in declaration order, but only names, not arithmetic,
     * connect the loading entries to the action sheet ones.
     */
    public static final int dialog_loading_wei_bo = 2131231195;
    public static final int dialog_loading_wei_xin = 2131231196;
    public static final int img_loading_we_chat = 2131231366;
    public static final int img_loading_wei_bo = 2131231367;
  }

  /**
   * Layout identifiers. Only two are declared, 2131493728 and 2131494077, hundreds apart, so
   * neither can be reached from the other by an offset.
   */
  public static final class Layout2 {
    public static final int item_action_sheet_list = 2131493728;
    public static final int layout_alert_button_border_less = 2131494077;
  }

  /**
   * Dimension identifiers. The seven alert_ values run contiguously from 2131165263 to 2131165269,
   * while the dp_ values start at 2131165615 and skip 2131165618 and 2131165621. Each field is
   * therefore a key to look up on its own, never a base for computing a neighbour.
   */
  public static final class Dimen {
    public static final int alert_max_width = 2131165263;
    public static final int alert_message_size = 2131165264;
    public static final int alert_min_height = 2131165265;
    public static final int alert_min_width = 2131165266;
    public static final int alert_padding = 2131165267;
    public static final int alert_radius = 2131165268;
    public static final int alert_title_size = 2131165269;
    /**
     * First of the dp_ block, far above alert_title_size (2131165269). The gap between the two
     * blocks holds no field of this class.
     */
    public static final int dp_action_sheet_list_line_height = 2131165615;
    public static final int dp_line_break = 2131165616;
    public static final int dp_line_size = 2131165617;
    public static final int dp_min_height_loading = 2131165619;
    public static final int dp_min_width_loading = 2131165620;
    public static final int dp_radius_loading = 2131165622;
    public static final int dp_size_loading = 2131165623;
  }

  /**
   * Identifier numbers grouped under ViewId. Several share a suffix, for instance
   * tv_titleAlertDialog, tv_messageAlertDialog and lLayout_rootAlertDialog. The suffix is only a
   * naming pattern: their values 2131300251, 2131299913 and 2131297795 are far apart, so no group
   * can be walked by number.
   */
  public static final class ViewId {
    /**
     * add, multiply, screen, src_atop, src_in and src_over sit in this class alongside the
     * view-style names and follow the same rising order. Their values are 2131296393, 2131298312,
     * 2131299151 and 2131299247 to 2131299249, so only the last three are adjacent.
     */
    public static final int add = 2131296393;
    /**
     * The three btn_ IDs are 2131296785, 2131296786 and 2131296791. Negative and neutral are
     * adjacent, but positive is five above neutral. Adding one to the negative ID reaches the
     * neutral one, and adding one again reaches a number no field here holds.
     */
    public static final int btn_negativeAlertDialog = 2131296785;
    public static final int btn_neutralAlertDialog = 2131296786;
    public static final int btn_positiveAlertDialog = 2131296791;
    /**
     * The four fake_ IDs are consecutive, 2131297228 to 2131297231, layout and view alternating by
     * name. Swapping a _layout constant for its _view partner changes the number by exactly one,
     * which is easy to miss when reading.
     */
    public static final int fake_navigation_layout = 2131297228;
    public static final int fake_navigation_view = 2131297229;
    public static final int fake_status_layout = 2131297230;
    public static final int fake_status_view = 2131297231;
    /**
     * Shares its suffix with lv_containerActionSheetDialog further down (2131298187), while this
     * one is 2131297333. A lookup by one of the two IDs never matches the other.
     */
    public static final int gv_containerActionSheetDialog = 2131297333;
    public static final int iv_iconActionSheetList = 2131297598;
    /**
     * Its uppercase V sorts before lowercase c by character code. Its value, 2131297787, is
     * likewise one below lLayout_centerTitleBarView's 2131297788, so names and numbers still rise
     * together here.
     */
    public static final int lLayout_ViewAlertDialog = 2131297787;
    public static final int lLayout_centerTitleBarView = 2131297788;
    public static final int lLayout_containerAlertDialog = 2131297789;
    public static final int lLayout_leftTitleBarView = 2131297791;
    public static final int lLayout_rightTitleBarView = 2131297793;
    public static final int lLayout_rootActionSheetDialog = 2131297794;
    public static final int lLayout_rootAlertDialog = 2131297795;
    /**
     * The three lLayout_root entries are consecutive: action sheet 2131297794, alert 2131297795
     * and progress 2131297796. A one-off slip between them would silently pick a different root.
     */
    public static final int lLayout_rootProgressDialog = 2131297796;
    public static final int lv_containerActionSheetDialog = 2131298187;
    public static final int multiply = 2131298312;
    public static final int screen = 2131299151;
    public static final int src_atop = 2131299247;
    public static final int src_in = 2131299248;
    public static final int src_over = 2131299249;
    public static final int tv_cancelActionSheetDialog = 2131299677;
    /**
     * tv_messageAlertDialog and tv_messageProgressDialog below it are adjacent values, 2131299913
     * and 2131299914, so the two are one apart and easy to confuse when reading raw numbers.
     */
    public static final int tv_messageAlertDialog = 2131299913;
    public static final int tv_messageProgressDialog = 2131299914;
    public static final int tv_msgActionSheetList = 2131299944;
    /**
     * tv_titleActionSheetDialog and tv_titleAlertDialog are also consecutive, 2131300250 and
     * 2131300251, ordered by their names, where "Ac" comes before "Al".
     */
    public static final int tv_titleActionSheetDialog = 2131300250;
    public static final int tv_titleAlertDialog = 2131300251;
    /**
     * The two highest ViewId values, 2131300384 and 2131300397, close the class. Each lies well
     * above every other view ID, so the ascending order holds through to the end.
     */
    public static final int v_dividerTitleBarView = 2131300384;
    public static final int v_statusTitleBarView = 2131300397;
  }

  /**
   * Two string identifiers, cancel at 2131820625 and ensure at 2131820661. They are keys rather
   * than text, so the words shown depend on what each key resolves to, not on these field names.
   */
  public static final class StringRes {
    public static final int cancel = 2131820625;
    public static final int ensure = 2131820661;
  }

  /**
   * Animation identifiers in two adjacent pairs: dialog_enter and dialog_exit at 2130772031 and
   * 2130772032, and push_up_in and push_up_out at 2130772085 and 2130772086. Nothing here binds
   * the members of a pair, so changing one ID does not change its partner.
   */
  public static final class Anim {
    public static final int dialog_enter = 2130772031;
    public static final int dialog_exit = 2130772032;
    public static final int push_up_in = 2130772085;
    public static final int push_up_out = 2130772086;
  }

  /**
   * Style identifiers. The LineGray entries form a consecutive run from 2131886377 to 2131886382,
   * with names built using underscores. Each is its own ID, and no code in this file derives one
   * from another by name or by number.
   */
  public static final class Style {
    public static final int ActionSheetAnimation = 2131886082;
    public static final int ActionSheetViewDialogStyle = 2131886083;
    public static final int AlertViewButtonStyle = 2131886087;
    public static final int AlertViewDialogStyle = 2131886088;
    /**
     * BaseDialogStyle at 2131886309 falls between the AlertView styles (2131886088) and LineGray
     * (2131886377). Its position follows the rising order rather than any grouping by name.
     */
    public static final int BaseDialogStyle = 2131886309;
    public static final int LineGray = 2131886377;
    public static final int LineGray_Horizontal = 2131886378;
    public static final int LineGray_Horizontal_BreakAll = 2131886379;
    public static final int LineGray_Horizontal_BreakLeft = 2131886380;
    public static final int LineGray_Horizontal_BreakRight = 2131886381;
    public static final int LineGray_Vertical = 2131886382;
    public static final int PopWindowAnimStyle = 2131886436;
    /**
     * ProgressViewDialogStyle is 2131886437, one above PopWindowAnimStyle. This is the largest
     * style value, so the class ends in ascending order like the others.
     */
    public static final int ProgressViewDialogStyle = 2131886437;
  }

  /**
   * Attribute identifiers, and the source of the numbers inside the Styleable arrays below. The
   * arrays repeat each literal instead of referring to the field. So a value changed here has to
   * be changed by hand in every array that contains it, or the array and Attr will disagree.
   */
  public static final class Attr {
    public static final int disabledAlpha = 2130969139;
    public static final int pressedAlpha = 2130969986;
    /**
     * progress_arcColor through progress_roundEnable are 2130969991, 2130969992, 2130969993 and
     * 2130969995, skipping 2130969994. In this order they fill slots 13 to 16 of
     * Styleable.MaterialProgressBar.
     */
    public static final int progress_arcColor = 2130969991;
    public static final int progress_borderWidth = 2130969992;
    public static final int progress_duration = 2130969993;
    public static final int progress_roundEnable = 2130969995;
    /**
     * Start of the rv_ block, which runs from 2130970041 up to 2130970183. All eight Radius arrays
     * in Styleable begin with this value and the next five background IDs. So the six background
     * index constants are 0 to 5 in every Radius group, the only stretch where those groups agree
     * slot for slot.
     */
    public static final int rv_backgroundCheckedColor = 2130970041;
    public static final int rv_backgroundColor = 2130970042;
    public static final int rv_backgroundDisabledColor = 2130970043;
    public static final int rv_backgroundPressedAlpha = 2130970044;
    public static final int rv_backgroundPressedColor = 2130970045;
    public static final int rv_backgroundSelectedColor = 2130970046;
    /**
     * Side attributes come as four sides (bottom, left, right, top), each with the same ten names:
     * Checked, Disabled, plain, ColorCircleEnable, ColorRadius, Height, SystemEnable, Width,
     * Pressed and Selected. The bottom ten occupy 2130970048 to 2130970059, with the two bottom
     * corner radii interleaved.
     */
    public static final int rv_bottomCheckedDrawable = 2130970048;
    public static final int rv_bottomDisabledDrawable = 2130970049;
    public static final int rv_bottomDrawable = 2130970050;
    public static final int rv_bottomDrawableColorCircleEnable = 2130970051;
    public static final int rv_bottomDrawableColorRadius = 2130970052;
    public static final int rv_bottomDrawableHeight = 2130970053;
    public static final int rv_bottomDrawableSystemEnable = 2130970054;
    public static final int rv_bottomDrawableWidth = 2130970055;
    /**
     * Names and values rise together in this block, so bottomLeftRadius (2130970056) falls between
     * bottomDrawableWidth and bottomPressedDrawable. The three layout arrays keep only the four
     * corner radii (2130970056, 2130970058, 2130970161 and 2130970163) and none of the drawable
     * entries around them.
     */
    public static final int rv_bottomLeftRadius = 2130970056;
    public static final int rv_bottomPressedDrawable = 2130970057;
    public static final int rv_bottomRightRadius = 2130970058;
    public static final int rv_bottomSelectedDrawable = 2130970059;
    /**
     * The ten button IDs, 2130970060 to 2130970069, appear only in RadiusCheckBox,
     * RadiusRadioButton and RadiusSwitch, at slots 18 to 27. RadiusEditText and RadiusTextView
     * leave them out, so their later indices sit ten lower; for example rv_enterFadeDuration is 28
     * in RadiusCheckBox and 18 in RadiusTextView.
     */
    public static final int rv_buttonCheckedDrawable = 2130970060;
    public static final int rv_buttonDisabledDrawable = 2130970061;
    public static final int rv_buttonDrawable = 2130970062;
    public static final int rv_buttonDrawableColorCircleEnable = 2130970063;
    public static final int rv_buttonDrawableColorRadius = 2130970064;
    public static final int rv_buttonDrawableHeight = 2130970065;
    public static final int rv_buttonDrawableSystemEnable = 2130970066;
    public static final int rv_buttonDrawableWidth = 2130970067;
    public static final int rv_buttonPressedDrawable = 2130970068;
    public static final int rv_buttonSelectedDrawable = 2130970069;
    /**
     * Present in every Radius array. Its index is 28, 18 or 8, depending on whether the array
     * carries the button and side entries that precede it.
     */
    public static final int rv_enterFadeDuration = 2130970072;
    public static final int rv_exitFadeDuration = 2130970073;
    public static final int rv_leftCheckedDrawable = 2130970079;
    public static final int rv_leftDisabledDrawable = 2130970080;
    public static final int rv_leftDrawable = 2130970081;
    public static final int rv_leftDrawableColorCircleEnable = 2130970082;
    public static final int rv_leftDrawableColorRadius = 2130970083;
    public static final int rv_leftDrawableHeight = 2130970084;
    public static final int rv_leftDrawableSystemEnable = 2130970085;
    public static final int rv_leftDrawableWidth = 2130970086;
    public static final int rv_leftPressedDrawable = 2130970087;
    public static final int rv_leftSelectedDrawable = 2130970088;
    /**
     * 2130970093 sits at index 40 in RadiusCheckBox, RadiusRadioButton and RadiusSwitch, at 30 in
     * RadiusEditText and RadiusTextView, and at 10 in the three layout arrays. An index constant
     * is therefore valid only with the array whose name it carries.
     */
    public static final int rv_radius = 2130970093;
    public static final int rv_radiusHalfHeightEnable = 2130970094;
    public static final int rv_rightCheckedDrawable = 2130970097;
    public static final int rv_rightDisabledDrawable = 2130970098;
    public static final int rv_rightDrawable = 2130970099;
    public static final int rv_rightDrawableColorCircleEnable = 2130970100;
    public static final int rv_rightDrawableColorRadius = 2130970101;
    public static final int rv_rightDrawableHeight = 2130970102;
    public static final int rv_rightDrawableSystemEnable = 2130970103;
    public static final int rv_rightDrawableWidth = 2130970104;
    public static final int rv_rightPressedDrawable = 2130970105;
    public static final int rv_rightSelectedDrawable = 2130970106;
    /**
     * rippleColor (2130970107) and rippleEnable (2130970109) differ by two in value but occupy
     * adjacent slots in every Radius array: 52 and 53, 42 and 43, or 12 and 13. Slot positions
     * follow membership in the array, not gaps between IDs.
     */
    public static final int rv_rippleColor = 2130970107;
    public static final int rv_rippleEnable = 2130970109;
    public static final int rv_selected = 2130970119;
    /**
     * rv_selectionEndEnable and rv_selectionEndOnceEnable (2130970120 and 2130970121) belong only
     * to RadiusEditText, at 45 and 46. They push every later EditText index two above the matching
     * RadiusTextView index; for example rv_strokeColor is 48 in RadiusEditText and 46 in
     * RadiusTextView.
     */
    public static final int rv_selectionEndEnable = 2130970120;
    public static final int rv_selectionEndOnceEnable = 2130970121;
    /**
     * The nine stroke IDs, 2130970125 to 2130970133, are held by all eight Radius arrays. In the
     * layout arrays they fill slots 15 to 23 without a break.
     */
    public static final int rv_strokeCheckedColor = 2130970125;
    public static final int rv_strokeColor = 2130970126;
    public static final int rv_strokeDashGap = 2130970127;
    public static final int rv_strokeDashWidth = 2130970128;
    public static final int rv_strokeDisabledColor = 2130970129;
    public static final int rv_strokePressedAlpha = 2130970130;
    public static final int rv_strokePressedColor = 2130970131;
    public static final int rv_strokeSelectedColor = 2130970132;
    public static final int rv_strokeWidth = 2130970133;
    /**
     * The five text colour IDs, 2130970134 to 2130970138, appear in RadiusCheckBox,
     * RadiusEditText, RadiusRadioButton, RadiusSwitch and RadiusTextView, but not in the three
     * layout arrays.
     */
    public static final int rv_textCheckedColor = 2130970134;
    public static final int rv_textColor = 2130970135;
    public static final int rv_textDisabledColor = 2130970136;
    public static final int rv_textPressedColor = 2130970137;
    public static final int rv_textSelectedColor = 2130970138;
    /**
     * The fourteen thumb IDs (2130970139 to 2130970152) and the fourteen track IDs (2130970165 to
     * 2130970178) appear only in RadiusSwitch. There they sit at indices 69 to 82 and 95 to 108.
     */
    public static final int rv_thumbCheckedDrawable = 2130970139;
    public static final int rv_thumbDisabledDrawable = 2130970140;
    public static final int rv_thumbDrawable = 2130970141;
    public static final int rv_thumbDrawableHeight = 2130970142;
    public static final int rv_thumbDrawableWidth = 2130970143;
    public static final int rv_thumbPressedDrawable = 2130970144;
    public static final int rv_thumbRadius = 2130970145;
    public static final int rv_thumbSelectedDrawable = 2130970146;
    public static final int rv_thumbStrokeCheckedColor = 2130970147;
    public static final int rv_thumbStrokeColor = 2130970148;
    public static final int rv_thumbStrokeDisabledColor = 2130970149;
    public static final int rv_thumbStrokePressedColor = 2130970150;
    public static final int rv_thumbStrokeSelectedColor = 2130970151;
    public static final int rv_thumbStrokeWidth = 2130970152;
    /**
     * In RadiusSwitch the thumb run comes before the top entries, so each top index is fourteen
     * higher there than in RadiusCheckBox; rv_topDrawable is 71 in RadiusCheckBox and 85 in
     * RadiusSwitch.
     */
    public static final int rv_topCheckedDrawable = 2130970153;
    public static final int rv_topDisabledDrawable = 2130970154;
    public static final int rv_topDrawable = 2130970155;
    public static final int rv_topDrawableColorCircleEnable = 2130970156;
    public static final int rv_topDrawableColorRadius = 2130970157;
    public static final int rv_topDrawableHeight = 2130970158;
    public static final int rv_topDrawableSystemEnable = 2130970159;
    public static final int rv_topDrawableWidth = 2130970160;
    public static final int rv_topLeftRadius = 2130970161;
    public static final int rv_topPressedDrawable = 2130970162;
    public static final int rv_topRightRadius = 2130970163;
    public static final int rv_topSelectedDrawable = 2130970164;
    /**
     * The track block sits between the top entries and rv_widthHeightEqualEnable. It is the last
     * group to be inserted into RadiusSwitch before its final slot, 109.
     */
    public static final int rv_trackCheckedDrawable = 2130970165;
    public static final int rv_trackDisabledDrawable = 2130970166;
    public static final int rv_trackDrawable = 2130970167;
    public static final int rv_trackDrawableHeight = 2130970168;
    public static final int rv_trackDrawableWidth = 2130970169;
    public static final int rv_trackPressedDrawable = 2130970170;
    public static final int rv_trackRadius = 2130970171;
    public static final int rv_trackSelectedDrawable = 2130970172;
    public static final int rv_trackStrokeCheckedColor = 2130970173;
    public static final int rv_trackStrokeColor = 2130970174;
    public static final int rv_trackStrokeDisabledColor = 2130970175;
    public static final int rv_trackStrokePressedColor = 2130970176;
    public static final int rv_trackStrokeSelectedColor = 2130970177;
    public static final int rv_trackStrokeWidth = 2130970178;
    /**
     * Highest rv_ value and the last element of every Radius array, so its index is that array's
     * length minus one. That is 81 for RadiusCheckBox and RadiusRadioButton, 73 for
     * RadiusEditText, 26 for each layout array, 109 for RadiusSwitch and 71 for RadiusTextView.
     */
    public static final int rv_widthHeightEqualEnable = 2130970183;
    /**
     * The title_ block runs without a gap from 2130970839 to 2130970888, fifty values.
     * Styleable.TitleBarView holds exactly these fifty in the same order, so for this group an
     * index equals the value minus 2130970839: title_leftText, 2130970852, sits at index 13. The
     * same subtraction fails for the rv_ arrays, which skip values.
     */
    public static final int title_actionPadding = 2130970839;
    public static final int title_actionTextBackground = 2130970840;
    public static final int title_actionTextColor = 2130970841;
    public static final int title_actionTextSize = 2130970842;
    public static final int title_actionTint = 2130970843;
    public static final int title_actionTintMode = 2130970844;
    public static final int title_centerGravityLeft = 2130970845;
    public static final int title_centerGravityLeftPadding = 2130970846;
    public static final int title_centerLayoutPadding = 2130970847;
    public static final int title_dividerBackground = 2130970848;
    public static final int title_dividerHeight = 2130970849;
    public static final int title_dividerVisible = 2130970850;
    /**
     * 2130970851, which lands at TitleBarView index 12 by the subtraction rule (2130970851 minus
     * 2130970839).
     */
    public static final int title_immersible = 2130970851;
    public static final int title_leftText = 2130970852;
    public static final int title_leftTextBackground = 2130970853;
    public static final int title_leftTextColor = 2130970854;
    public static final int title_leftTextDrawable = 2130970855;
    public static final int title_leftTextDrawableHeight = 2130970856;
    public static final int title_leftTextDrawablePadding = 2130970857;
    public static final int title_leftTextDrawableTint = 2130970858;
    public static final int title_leftTextDrawableTintMode = 2130970859;
    public static final int title_leftTextDrawableWidth = 2130970860;
    public static final int title_leftTextSize = 2130970861;
    public static final int title_outPadding = 2130970862;
    public static final int title_rightText = 2130970863;
    public static final int title_rightTextBackground = 2130970864;
    public static final int title_rightTextColor = 2130970865;
    public static final int title_rightTextDrawable = 2130970866;
    public static final int title_rightTextDrawableHeight = 2130970867;
    public static final int title_rightTextDrawablePadding = 2130970868;
    public static final int title_rightTextDrawableTint = 2130970869;
    public static final int title_rightTextDrawableTintMode = 2130970870;
    public static final int title_rightTextDrawableWidth = 2130970871;
    public static final int title_rightTextSize = 2130970872;
    public static final int title_statusBackground = 2130970873;
    public static final int title_statusBarLightMode = 2130970874;
    public static final int title_statusBarPlusEnable = 2130970875;
    /**
     * title_titleMainText is 2130970876, so its TitleBarView index is 37, matching
     * TitleBarView_title_titleMainText further down.
     */
    public static final int title_titleMainText = 2130970876;
    public static final int title_titleMainTextBackground = 2130970877;
    public static final int title_titleMainTextColor = 2130970878;
    public static final int title_titleMainTextFakeBold = 2130970879;
    public static final int title_titleMainTextMarquee = 2130970880;
    public static final int title_titleMainTextSize = 2130970881;
    public static final int title_titleSubText = 2130970882;
    public static final int title_titleSubTextBackground = 2130970883;
    public static final int title_titleSubTextColor = 2130970884;
    public static final int title_titleSubTextFakeBold = 2130970885;
    public static final int title_titleSubTextMarquee = 2130970886;
    public static final int title_titleSubTextSize = 2130970887;
    /**
     * Last title_ value and the last element of TitleBarView, at index 49.
     */
    public static final int title_viewPressedAlpha = 2130970888;
  }

  /**
   * Groups of attribute IDs. Each int[] lists its values in ascending order and is followed by int
   * constants named ArrayName_attrName, each giving the zero-based position of one value in that
   * array. Reading array[ArrayName_attrName] yields the ID of attrName; for example
   * RadiusFrameLayout[RadiusFrameLayout_rv_radius] is RadiusFrameLayout[10], which is 2130970093,
   * the value of Attr.rv_radius. Inserting a value into an array shifts every later index by one,
   * so all following constants for that array must be renumbered with it.
   */
  public static final class Styleable {
    /**
     * Seventeen IDs, indexed 0 to 16 by the constants below. Slots 0 to 12 hold the consecutive
     * run 2130969800 to 2130969812, and slots 13 to 16 hold the four progress_ IDs from Attr.
     */
    public static final int[] MaterialProgressBar = {
      2130969800, 2130969801, 2130969802, 2130969803, 2130969804,
      2130969805, 2130969806, 2130969807, 2130969808, 2130969809,
      2130969810, 2130969811, 2130969812, 2130969991, 2130969992,
      2130969993, 2130969995
    };
    /**
     * The thirteen mpb_ names take positions 0 to 12 in the same order that their values climb
     * from 2130969800. So MaterialProgressBar_mpb_progressStyle, 5, selects 2130969805.
     */
    public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 0;
    public static final int MaterialProgressBar_mpb_indeterminateTint = 1;
    public static final int MaterialProgressBar_mpb_indeterminateTintMode = 2;
    public static final int MaterialProgressBar_mpb_progressBackgroundTint = 3;
    public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 4;
    public static final int MaterialProgressBar_mpb_progressStyle = 5;
    public static final int MaterialProgressBar_mpb_progressTint = 6;
    public static final int MaterialProgressBar_mpb_progressTintMode = 7;
    public static final int MaterialProgressBar_mpb_secondaryProgressTint = 8;
    public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 9;
    public static final int MaterialProgressBar_mpb_setBothDrawables = 10;
    public static final int MaterialProgressBar_mpb_showProgressBackground = 11;
    public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 12;
    /**
     * Element 13 is 2130969991, equal to Attr.progress_arcColor. The value jumps from 2130969812
     * at slot 12, but positions stay dense, so no index is skipped to match the gap.
     */
    public static final int MaterialProgressBar_progress_arcColor = 13;
    public static final int MaterialProgressBar_progress_borderWidth = 14;
    public static final int MaterialProgressBar_progress_duration = 15;
    /**
     * Element 16 is 2130969995. Attr has no field at 2130969994 and the array has no element for
     * it, so this index is 16, not 17.
     */
    public static final int MaterialProgressBar_progress_roundEnable = 16;
    /**
     * 82 IDs, indices 0 to 81, and element for element the same list as RadiusRadioButton. The two
     * sets of index constants therefore carry equal numbers, but each set belongs to its own
     * array, and an edit to one list would move only that set.
     */
    public static final int[] RadiusCheckBox = {
      2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
      2130970046, 2130970048, 2130970049, 2130970050, 2130970051,
      2130970052, 2130970053, 2130970054, 2130970055, 2130970056,
      2130970057, 2130970058, 2130970059, 2130970060, 2130970061,
      2130970062, 2130970063, 2130970064, 2130970065, 2130970066,
      2130970067, 2130970068, 2130970069, 2130970072, 2130970073,
      2130970079, 2130970080, 2130970081, 2130970082, 2130970083,
      2130970084, 2130970085, 2130970086, 2130970087, 2130970088,
      2130970093, 2130970094, 2130970097, 2130970098, 2130970099,
      2130970100, 2130970101, 2130970102, 2130970103, 2130970104,
      2130970105, 2130970106, 2130970107, 2130970109, 2130970119,
      2130970125, 2130970126, 2130970127, 2130970128, 2130970129,
      2130970130, 2130970131, 2130970132, 2130970133, 2130970134,
      2130970135, 2130970136, 2130970137, 2130970138, 2130970153,
      2130970154, 2130970155, 2130970156, 2130970157, 2130970158,
      2130970159, 2130970160, 2130970161, 2130970162, 2130970163,
      2130970164, 2130970183
    };
    /**
     * Slot 0 holds 2130970041, Attr.rv_backgroundCheckedColor, as in every Radius array.
     */
    public static final int RadiusCheckBox_rv_backgroundCheckedColor = 0;
    public static final int RadiusCheckBox_rv_backgroundColor = 1;
    public static final int RadiusCheckBox_rv_backgroundDisabledColor = 2;
    public static final int RadiusCheckBox_rv_backgroundPressedAlpha = 3;
    public static final int RadiusCheckBox_rv_backgroundPressedColor = 4;
    public static final int RadiusCheckBox_rv_backgroundSelectedColor = 5;
    public static final int RadiusCheckBox_rv_bottomCheckedDrawable = 6;
    public static final int RadiusCheckBox_rv_bottomDisabledDrawable = 7;
    public static final int RadiusCheckBox_rv_bottomDrawable = 8;
    public static final int RadiusCheckBox_rv_bottomDrawableColorCircleEnable = 9;
    public static final int RadiusCheckBox_rv_bottomDrawableColorRadius = 10;
    public static final int RadiusCheckBox_rv_bottomDrawableHeight = 11;
    public static final int RadiusCheckBox_rv_bottomDrawableSystemEnable = 12;
    public static final int RadiusCheckBox_rv_bottomDrawableWidth = 13;
    public static final int RadiusCheckBox_rv_bottomLeftRadius = 14;
    public static final int RadiusCheckBox_rv_bottomPressedDrawable = 15;
    public static final int RadiusCheckBox_rv_bottomRightRadius = 16;
    public static final int RadiusCheckBox_rv_bottomSelectedDrawable = 17;
    /**
     * Slots 18 to 27 hold the ten button IDs 2130970060 to 2130970069, the entries that
     * RadiusEditText and RadiusTextView lack.
     */
    public static final int RadiusCheckBox_rv_buttonCheckedDrawable = 18;
    public static final int RadiusCheckBox_rv_buttonDisabledDrawable = 19;
    public static final int RadiusCheckBox_rv_buttonDrawable = 20;
    public static final int RadiusCheckBox_rv_buttonDrawableColorCircleEnable = 21;
    public static final int RadiusCheckBox_rv_buttonDrawableColorRadius = 22;
    public static final int RadiusCheckBox_rv_buttonDrawableHeight = 23;
    public static final int RadiusCheckBox_rv_buttonDrawableSystemEnable = 24;
    public static final int RadiusCheckBox_rv_buttonDrawableWidth = 25;
    public static final int RadiusCheckBox_rv_buttonPressedDrawable = 26;
    public static final int RadiusCheckBox_rv_buttonSelectedDrawable = 27;
    /**
     * Element 28 is 2130970072. The value jumps by three from slot 27 (2130970069), yet the index
     * rises by one, because slots track list position only.
     */
    public static final int RadiusCheckBox_rv_enterFadeDuration = 28;
    public static final int RadiusCheckBox_rv_exitFadeDuration = 29;
    public static final int RadiusCheckBox_rv_leftCheckedDrawable = 30;
    public static final int RadiusCheckBox_rv_leftDisabledDrawable = 31;
    public static final int RadiusCheckBox_rv_leftDrawable = 32;
    public static final int RadiusCheckBox_rv_leftDrawableColorCircleEnable = 33;
    public static final int RadiusCheckBox_rv_leftDrawableColorRadius = 34;
    public static final int RadiusCheckBox_rv_leftDrawableHeight = 35;
    public static final int RadiusCheckBox_rv_leftDrawableSystemEnable = 36;
    public static final int RadiusCheckBox_rv_leftDrawableWidth = 37;
    public static final int RadiusCheckBox_rv_leftPressedDrawable = 38;
    public static final int RadiusCheckBox_rv_leftSelectedDrawable = 39;
    /**
     * Element 40 is 2130970093, Attr.rv_radius. RadiusEditText and RadiusTextView use 30 for the
     * same attribute.
     */
    public static final int RadiusCheckBox_rv_radius = 40;
    public static final int RadiusCheckBox_rv_radiusHalfHeightEnable = 41;
    public static final int RadiusCheckBox_rv_rightCheckedDrawable = 42;
    public static final int RadiusCheckBox_rv_rightDisabledDrawable = 43;
    public static final int RadiusCheckBox_rv_rightDrawable = 44;
    public static final int RadiusCheckBox_rv_rightDrawableColorCircleEnable = 45;
    public static final int RadiusCheckBox_rv_rightDrawableColorRadius = 46;
    public static final int RadiusCheckBox_rv_rightDrawableHeight = 47;
    public static final int RadiusCheckBox_rv_rightDrawableSystemEnable = 48;
    public static final int RadiusCheckBox_rv_rightDrawableWidth = 49;
    public static final int RadiusCheckBox_rv_rightPressedDrawable = 50;
    public static final int RadiusCheckBox_rv_rightSelectedDrawable = 51;
    public static final int RadiusCheckBox_rv_rippleColor = 52;
    public static final int RadiusCheckBox_rv_rippleEnable = 53;
    /**
     * rv_selected at 54 is followed directly by rv_strokeCheckedColor at 55, since this array
     * carries no selectionEnd entries between them.
     */
    public static final int RadiusCheckBox_rv_selected = 54;
    public static final int RadiusCheckBox_rv_strokeCheckedColor = 55;
    public static final int RadiusCheckBox_rv_strokeColor = 56;
    public static final int RadiusCheckBox_rv_strokeDashGap = 57;
    public static final int RadiusCheckBox_rv_strokeDashWidth = 58;
    public static final int RadiusCheckBox_rv_strokeDisabledColor = 59;
    public static final int RadiusCheckBox_rv_strokePressedAlpha = 60;
    public static final int RadiusCheckBox_rv_strokePressedColor = 61;
    public static final int RadiusCheckBox_rv_strokeSelectedColor = 62;
    public static final int RadiusCheckBox_rv_strokeWidth = 63;
    public static final int RadiusCheckBox_rv_textCheckedColor = 64;
    public static final int RadiusCheckBox_rv_textColor = 65;
    public static final int RadiusCheckBox_rv_textDisabledColor = 66;
    public static final int RadiusCheckBox_rv_textPressedColor = 67;
    public static final int RadiusCheckBox_rv_textSelectedColor = 68;
    /**
     * Top side entries start at 69 here. In RadiusSwitch the same attribute sits at 83, behind the
     * thumb run.
     */
    public static final int RadiusCheckBox_rv_topCheckedDrawable = 69;
    public static final int RadiusCheckBox_rv_topDisabledDrawable = 70;
    public static final int RadiusCheckBox_rv_topDrawable = 71;
    public static final int RadiusCheckBox_rv_topDrawableColorCircleEnable = 72;
    public static final int RadiusCheckBox_rv_topDrawableColorRadius = 73;
    public static final int RadiusCheckBox_rv_topDrawableHeight = 74;
    public static final int RadiusCheckBox_rv_topDrawableSystemEnable = 75;
    public static final int RadiusCheckBox_rv_topDrawableWidth = 76;
    public static final int RadiusCheckBox_rv_topLeftRadius = 77;
    public static final int RadiusCheckBox_rv_topPressedDrawable = 78;
    public static final int RadiusCheckBox_rv_topRightRadius = 79;
    public static final int RadiusCheckBox_rv_topSelectedDrawable = 80;
    /**
     * Last slot, equal to the array length minus one. Adding an attribute beyond 2130970183 would
     * give it index 82.
     */
    public static final int RadiusCheckBox_rv_widthHeightEqualEnable = 81;
    /**
     * 74 IDs, indices 0 to 73. Compared with RadiusCheckBox it drops the ten button IDs and adds
     * the two selectionEnd IDs, so 82 minus 10 plus 2 gives 74.
     */
    public static final int[] RadiusEditText = {
      2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
      2130970046, 2130970048, 2130970049, 2130970050, 2130970051,
      2130970052, 2130970053, 2130970054, 2130970055, 2130970056,
      2130970057, 2130970058, 2130970059, 2130970072, 2130970073,
      2130970079, 2130970080, 2130970081, 2130970082, 2130970083,
      2130970084, 2130970085, 2130970086, 2130970087, 2130970088,
      2130970093, 2130970094, 2130970097, 2130970098, 2130970099,
      2130970100, 2130970101, 2130970102, 2130970103, 2130970104,
      2130970105, 2130970106, 2130970107, 2130970109, 2130970119,
      2130970120, 2130970121, 2130970125, 2130970126, 2130970127,
      2130970128, 2130970129, 2130970130, 2130970131, 2130970132,
      2130970133, 2130970134, 2130970135, 2130970136, 2130970137,
      2130970138, 2130970153, 2130970154, 2130970155, 2130970156,
      2130970157, 2130970158, 2130970159, 2130970160, 2130970161,
      2130970162, 2130970163, 2130970164, 2130970183
    };
    public static final int RadiusEditText_rv_backgroundCheckedColor = 0;
    public static final int RadiusEditText_rv_backgroundColor = 1;
    public static final int RadiusEditText_rv_backgroundDisabledColor = 2;
    public static final int RadiusEditText_rv_backgroundPressedAlpha = 3;
    public static final int RadiusEditText_rv_backgroundPressedColor = 4;
    public static final int RadiusEditText_rv_backgroundSelectedColor = 5;
    public static final int RadiusEditText_rv_bottomCheckedDrawable = 6;
    public static final int RadiusEditText_rv_bottomDisabledDrawable = 7;
    public static final int RadiusEditText_rv_bottomDrawable = 8;
    public static final int RadiusEditText_rv_bottomDrawableColorCircleEnable = 9;
    public static final int RadiusEditText_rv_bottomDrawableColorRadius = 10;
    public static final int RadiusEditText_rv_bottomDrawableHeight = 11;
    public static final int RadiusEditText_rv_bottomDrawableSystemEnable = 12;
    public static final int RadiusEditText_rv_bottomDrawableWidth = 13;
    public static final int RadiusEditText_rv_bottomLeftRadius = 14;
    public static final int RadiusEditText_rv_bottomPressedDrawable = 15;
    public static final int RadiusEditText_rv_bottomRightRadius = 16;
    public static final int RadiusEditText_rv_bottomSelectedDrawable = 17;
    /**
     * Because the button entries are absent, element 18 here is 2130970072, which is slot 28 in
     * RadiusCheckBox. Using RadiusCheckBox_rv_enterFadeDuration (28) on this array would instead
     * read 2130970087, the rv_leftPressedDrawable ID.
     */
    public static final int RadiusEditText_rv_enterFadeDuration = 18;
    public static final int RadiusEditText_rv_exitFadeDuration = 19;
    public static final int RadiusEditText_rv_leftCheckedDrawable = 20;
    public static final int RadiusEditText_rv_leftDisabledDrawable = 21;
    public static final int RadiusEditText_rv_leftDrawable = 22;
    public static final int RadiusEditText_rv_leftDrawableColorCircleEnable = 23;
    public static final int RadiusEditText_rv_leftDrawableColorRadius = 24;
    public static final int RadiusEditText_rv_leftDrawableHeight = 25;
    public static final int RadiusEditText_rv_leftDrawableSystemEnable = 26;
    public static final int RadiusEditText_rv_leftDrawableWidth = 27;
    public static final int RadiusEditText_rv_leftPressedDrawable = 28;
    public static final int RadiusEditText_rv_leftSelectedDrawable = 29;
    /**
     * Element 30 is 2130970093, Attr.rv_radius, ten below its RadiusCheckBox position because of
     * the dropped button block.
     */
    public static final int RadiusEditText_rv_radius = 30;
    public static final int RadiusEditText_rv_radiusHalfHeightEnable = 31;
    public static final int RadiusEditText_rv_rightCheckedDrawable = 32;
    public static final int RadiusEditText_rv_rightDisabledDrawable = 33;
    public static final int RadiusEditText_rv_rightDrawable = 34;
    public static final int RadiusEditText_rv_rightDrawableColorCircleEnable = 35;
    public static final int RadiusEditText_rv_rightDrawableColorRadius = 36;
    public static final int RadiusEditText_rv_rightDrawableHeight = 37;
    public static final int RadiusEditText_rv_rightDrawableSystemEnable = 38;
    public static final int RadiusEditText_rv_rightDrawableWidth = 39;
    public static final int RadiusEditText_rv_rightPressedDrawable = 40;
    public static final int RadiusEditText_rv_rightSelectedDrawable = 41;
    public static final int RadiusEditText_rv_rippleColor = 42;
    public static final int RadiusEditText_rv_rippleEnable = 43;
    public static final int RadiusEditText_rv_selected = 44;
    /**
     * Slots 45 and 46 exist only in this array. They hold 2130970120 and 2130970121, between
     * rv_selected (44) and the stroke run.
     */
    public static final int RadiusEditText_rv_selectionEndEnable = 45;
    public static final int RadiusEditText_rv_selectionEndOnceEnable = 46;
    /**
     * Two above RadiusTextView's 45 for the same attribute, because the two selectionEnd slots
     * come before it.
     */
    public static final int RadiusEditText_rv_strokeCheckedColor = 47;
    public static final int RadiusEditText_rv_strokeColor = 48;
    public static final int RadiusEditText_rv_strokeDashGap = 49;
    public static final int RadiusEditText_rv_strokeDashWidth = 50;
    public static final int RadiusEditText_rv_strokeDisabledColor = 51;
    public static final int RadiusEditText_rv_strokePressedAlpha = 52;
    public static final int RadiusEditText_rv_strokePressedColor = 53;
    public static final int RadiusEditText_rv_strokeSelectedColor = 54;
    public static final int RadiusEditText_rv_strokeWidth = 55;
    public static final int RadiusEditText_rv_textCheckedColor = 56;
    public static final int RadiusEditText_rv_textColor = 57;
    public static final int RadiusEditText_rv_textDisabledColor = 58;
    public static final int RadiusEditText_rv_textPressedColor = 59;
    public static final int RadiusEditText_rv_textSelectedColor = 60;
    public static final int RadiusEditText_rv_topCheckedDrawable = 61;
    public static final int RadiusEditText_rv_topDisabledDrawable = 62;
    public static final int RadiusEditText_rv_topDrawable = 63;
    public static final int RadiusEditText_rv_topDrawableColorCircleEnable = 64;
    public static final int RadiusEditText_rv_topDrawableColorRadius = 65;
    public static final int RadiusEditText_rv_topDrawableHeight = 66;
    public static final int RadiusEditText_rv_topDrawableSystemEnable = 67;
    public static final int RadiusEditText_rv_topDrawableWidth = 68;
    public static final int RadiusEditText_rv_topLeftRadius = 69;
    public static final int RadiusEditText_rv_topPressedDrawable = 70;
    public static final int RadiusEditText_rv_topRightRadius = 71;
    public static final int RadiusEditText_rv_topSelectedDrawable = 72;
    /**
     * Last slot, 73, holding 2130970183.
     */
    public static final int RadiusEditText_rv_widthHeightEqualEnable = 73;
    /**
     * 27 IDs, indices 0 to 26: six background colours, four corner radii, two fade durations, the
     * radius pair, the ripple pair, rv_selected, nine stroke values and rv_widthHeightEqualEnable.
     * It has no side, button, text, thumb or track entries, and its list is identical to
     * RadiusLinearLayout and RadiusRelativeLayout.
     */
    public static final int[] RadiusFrameLayout = {
      2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
      2130970046, 2130970056, 2130970058, 2130970072, 2130970073,
      2130970093, 2130970094, 2130970107, 2130970109, 2130970119,
      2130970125, 2130970126, 2130970127, 2130970128, 2130970129,
      2130970130, 2130970131, 2130970132, 2130970133, 2130970161,
      2130970163, 2130970183
    };
    public static final int RadiusFrameLayout_rv_backgroundCheckedColor = 0;
    public static final int RadiusFrameLayout_rv_backgroundColor = 1;
    public static final int RadiusFrameLayout_rv_backgroundDisabledColor = 2;
    public static final int RadiusFrameLayout_rv_backgroundPressedAlpha = 3;
    public static final int RadiusFrameLayout_rv_backgroundPressedColor = 4;
    public static final int RadiusFrameLayout_rv_backgroundSelectedColor = 5;
    /**
     * Element 6 is 2130970056, the bottom-left radius, which RadiusCheckBox keeps at 14. The
     * difference comes from the eight bottom drawable entries this array omits.
     */
    public static final int RadiusFrameLayout_rv_bottomLeftRadius = 6;
    public static final int RadiusFrameLayout_rv_bottomRightRadius = 7;
    public static final int RadiusFrameLayout_rv_enterFadeDuration = 8;
    public static final int RadiusFrameLayout_rv_exitFadeDuration = 9;
    /**
     * Element 10 is 2130970093, Attr.rv_radius, the lowest index this attribute has in any Radius
     * array.
     */
    public static final int RadiusFrameLayout_rv_radius = 10;
    public static final int RadiusFrameLayout_rv_radiusHalfHeightEnable = 11;
    public static final int RadiusFrameLayout_rv_rippleColor = 12;
    public static final int RadiusFrameLayout_rv_rippleEnable = 13;
    public static final int RadiusFrameLayout_rv_selected = 14;
    public static final int RadiusFrameLayout_rv_strokeCheckedColor = 15;
    public static final int RadiusFrameLayout_rv_strokeColor = 16;
    public static final int RadiusFrameLayout_rv_strokeDashGap = 17;
    public static final int RadiusFrameLayout_rv_strokeDashWidth = 18;
    public static final int RadiusFrameLayout_rv_strokeDisabledColor = 19;
    public static final int RadiusFrameLayout_rv_strokePressedAlpha = 20;
    public static final int RadiusFrameLayout_rv_strokePressedColor = 21;
    public static final int RadiusFrameLayout_rv_strokeSelectedColor = 22;
    public static final int RadiusFrameLayout_rv_strokeWidth = 23;
    /**
     * The top corner radii sit at 24 and 25 (2130970161 and 2130970163), just after the stroke run
     * and before the final slot.
     */
    public static final int RadiusFrameLayout_rv_topLeftRadius = 24;
    public static final int RadiusFrameLayout_rv_topRightRadius = 25;
    public static final int RadiusFrameLayout_rv_widthHeightEqualEnable = 26;
    /**
     * Same 27 IDs in the same order as RadiusFrameLayout, so the index constants below match those
     * of RadiusFrameLayout number for number.
     */
    public static final int[] RadiusLinearLayout = {
      2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
      2130970046, 2130970056, 2130970058, 2130970072, 2130970073,
      2130970093, 2130970094, 2130970107, 2130970109, 2130970119,
      2130970125, 2130970126, 2130970127, 2130970128, 2130970129,
      2130970130, 2130970131, 2130970132, 2130970133, 2130970161,
      2130970163, 2130970183
    };
    /**
     * Equal to RadiusFrameLayout_rv_backgroundCheckedColor, yet tied to this array by name. A
     * later change to either list would separate the two.
     */
    public static final int RadiusLinearLayout_rv_backgroundCheckedColor = 0;
    public static final int RadiusLinearLayout_rv_backgroundColor = 1;
    public static final int RadiusLinearLayout_rv_backgroundDisabledColor = 2;
    public static final int RadiusLinearLayout_rv_backgroundPressedAlpha = 3;
    public static final int RadiusLinearLayout_rv_backgroundPressedColor = 4;
    public static final int RadiusLinearLayout_rv_backgroundSelectedColor = 5;
    public static final int RadiusLinearLayout_rv_bottomLeftRadius = 6;
    public static final int RadiusLinearLayout_rv_bottomRightRadius = 7;
    public static final int RadiusLinearLayout_rv_enterFadeDuration = 8;
    public static final int RadiusLinearLayout_rv_exitFadeDuration = 9;
    public static final int RadiusLinearLayout_rv_radius = 10;
    public static final int RadiusLinearLayout_rv_radiusHalfHeightEnable = 11;
    public static final int RadiusLinearLayout_rv_rippleColor = 12;
    public static final int RadiusLinearLayout_rv_rippleEnable = 13;
    public static final int RadiusLinearLayout_rv_selected = 14;
    public static final int RadiusLinearLayout_rv_strokeCheckedColor = 15;
    public static final int RadiusLinearLayout_rv_strokeColor = 16;
    public static final int RadiusLinearLayout_rv_strokeDashGap = 17;
    public static final int RadiusLinearLayout_rv_strokeDashWidth = 18;
    public static final int RadiusLinearLayout_rv_strokeDisabledColor = 19;
    public static final int RadiusLinearLayout_rv_strokePressedAlpha = 20;
    public static final int RadiusLinearLayout_rv_strokePressedColor = 21;
    public static final int RadiusLinearLayout_rv_strokeSelectedColor = 22;
    public static final int RadiusLinearLayout_rv_strokeWidth = 23;
    public static final int RadiusLinearLayout_rv_topLeftRadius = 24;
    public static final int RadiusLinearLayout_rv_topRightRadius = 25;
    public static final int RadiusLinearLayout_rv_widthHeightEqualEnable = 26;
    /**
     * Same 82 IDs as RadiusCheckBox, so every index below equals its RadiusCheckBox counterpart.
     */
    public static final int[] RadiusRadioButton = {
      2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
      2130970046, 2130970048, 2130970049, 2130970050, 2130970051,
      2130970052, 2130970053, 2130970054, 2130970055, 2130970056,
      2130970057, 2130970058, 2130970059, 2130970060, 2130970061,
      2130970062, 2130970063, 2130970064, 2130970065, 2130970066,
      2130970067, 2130970068, 2130970069, 2130970072, 2130970073,
      2130970079, 2130970080, 2130970081, 2130970082, 2130970083,
      2130970084, 2130970085, 2130970086, 2130970087, 2130970088,
      2130970093, 2130970094, 2130970097, 2130970098, 2130970099,
      2130970100, 2130970101, 2130970102, 2130970103, 2130970104,
      2130970105, 2130970106, 2130970107, 2130970109, 2130970119,
      2130970125, 2130970126, 2130970127, 2130970128, 2130970129,
      2130970130, 2130970131, 2130970132, 2130970133, 2130970134,
      2130970135, 2130970136, 2130970137, 2130970138, 2130970153,
      2130970154, 2130970155, 2130970156, 2130970157, 2130970158,
      2130970159, 2130970160, 2130970161, 2130970162, 2130970163,
      2130970164, 2130970183
    };
    public static final int RadiusRadioButton_rv_backgroundCheckedColor = 0;
    public static final int RadiusRadioButton_rv_backgroundColor = 1;
    public static final int RadiusRadioButton_rv_backgroundDisabledColor = 2;
    public static final int RadiusRadioButton_rv_backgroundPressedAlpha = 3;
    public static final int RadiusRadioButton_rv_backgroundPressedColor = 4;
    public static final int RadiusRadioButton_rv_backgroundSelectedColor = 5;
    public static final int RadiusRadioButton_rv_bottomCheckedDrawable = 6;
    public static final int RadiusRadioButton_rv_bottomDisabledDrawable = 7;
    public static final int RadiusRadioButton_rv_bottomDrawable = 8;
    public static final int RadiusRadioButton_rv_bottomDrawableColorCircleEnable = 9;
    public static final int RadiusRadioButton_rv_bottomDrawableColorRadius = 10;
    public static final int RadiusRadioButton_rv_bottomDrawableHeight = 11;
    public static final int RadiusRadioButton_rv_bottomDrawableSystemEnable = 12;
    public static final int RadiusRadioButton_rv_bottomDrawableWidth = 13;
    public static final int RadiusRadioButton_rv_bottomLeftRadius = 14;
    public static final int RadiusRadioButton_rv_bottomPressedDrawable = 15;
    public static final int RadiusRadioButton_rv_bottomRightRadius = 16;
    public static final int RadiusRadioButton_rv_bottomSelectedDrawable = 17;
    /**
     * Slots 18 to 27 again hold the button IDs, shared only with RadiusCheckBox and RadiusSwitch.
     */
    public static final int RadiusRadioButton_rv_buttonCheckedDrawable = 18;
    public static final int RadiusRadioButton_rv_buttonDisabledDrawable = 19;
    public static final int RadiusRadioButton_rv_buttonDrawable = 20;
    public static final int RadiusRadioButton_rv_buttonDrawableColorCircleEnable = 21;
    public static final int RadiusRadioButton_rv_buttonDrawableColorRadius = 22;
    public static final int RadiusRadioButton_rv_buttonDrawableHeight = 23;
    public static final int RadiusRadioButton_rv_buttonDrawableSystemEnable = 24;
    public static final int RadiusRadioButton_rv_buttonDrawableWidth = 25;
    public static final int RadiusRadioButton_rv_buttonPressedDrawable = 26;
    public static final int RadiusRadioButton_rv_buttonSelectedDrawable = 27;
    public static final int RadiusRadioButton_rv_enterFadeDuration = 28;
    public static final int RadiusRadioButton_rv_exitFadeDuration = 29;
    public static final int RadiusRadioButton_rv_leftCheckedDrawable = 30;
    public static final int RadiusRadioButton_rv_leftDisabledDrawable = 31;
    public static final int RadiusRadioButton_rv_leftDrawable = 32;
    public static final int RadiusRadioButton_rv_leftDrawableColorCircleEnable = 33;
    public static final int RadiusRadioButton_rv_leftDrawableColorRadius = 34;
    public static final int RadiusRadioButton_rv_leftDrawableHeight = 35;
    public static final int RadiusRadioButton_rv_leftDrawableSystemEnable = 36;
    public static final int RadiusRadioButton_rv_leftDrawableWidth = 37;
    public static final int RadiusRadioButton_rv_leftPressedDrawable = 38;
    public static final int RadiusRadioButton_rv_leftSelectedDrawable = 39;
    /**
     * Element 40 is 2130970093, matching RadiusCheckBox_rv_radius.
     */
    public static final int RadiusRadioButton_rv_radius = 40;
    public static final int RadiusRadioButton_rv_radiusHalfHeightEnable = 41;
    public static final int RadiusRadioButton_rv_rightCheckedDrawable = 42;
    public static final int RadiusRadioButton_rv_rightDisabledDrawable = 43;
    public static final int RadiusRadioButton_rv_rightDrawable = 44;
    public static final int RadiusRadioButton_rv_rightDrawableColorCircleEnable = 45;
    public static final int RadiusRadioButton_rv_rightDrawableColorRadius = 46;
    public static final int RadiusRadioButton_rv_rightDrawableHeight = 47;
    public static final int RadiusRadioButton_rv_rightDrawableSystemEnable = 48;
    public static final int RadiusRadioButton_rv_rightDrawableWidth = 49;
    public static final int RadiusRadioButton_rv_rightPressedDrawable = 50;
    public static final int RadiusRadioButton_rv_rightSelectedDrawable = 51;
    public static final int RadiusRadioButton_rv_rippleColor = 52;
    public static final int RadiusRadioButton_rv_rippleEnable = 53;
    public static final int RadiusRadioButton_rv_selected = 54;
    public static final int RadiusRadioButton_rv_strokeCheckedColor = 55;
    public static final int RadiusRadioButton_rv_strokeColor = 56;
    public static final int RadiusRadioButton_rv_strokeDashGap = 57;
    public static final int RadiusRadioButton_rv_strokeDashWidth = 58;
    public static final int RadiusRadioButton_rv_strokeDisabledColor = 59;
    public static final int RadiusRadioButton_rv_strokePressedAlpha = 60;
    public static final int RadiusRadioButton_rv_strokePressedColor = 61;
    public static final int RadiusRadioButton_rv_strokeSelectedColor = 62;
    public static final int RadiusRadioButton_rv_strokeWidth = 63;
    public static final int RadiusRadioButton_rv_textCheckedColor = 64;
    public static final int RadiusRadioButton_rv_textColor = 65;
    public static final int RadiusRadioButton_rv_textDisabledColor = 66;
    public static final int RadiusRadioButton_rv_textPressedColor = 67;
    public static final int RadiusRadioButton_rv_textSelectedColor = 68;
    public static final int RadiusRadioButton_rv_topCheckedDrawable = 69;
    public static final int RadiusRadioButton_rv_topDisabledDrawable = 70;
    public static final int RadiusRadioButton_rv_topDrawable = 71;
    public static final int RadiusRadioButton_rv_topDrawableColorCircleEnable = 72;
    public static final int RadiusRadioButton_rv_topDrawableColorRadius = 73;
    public static final int RadiusRadioButton_rv_topDrawableHeight = 74;
    public static final int RadiusRadioButton_rv_topDrawableSystemEnable = 75;
    public static final int RadiusRadioButton_rv_topDrawableWidth = 76;
    public static final int RadiusRadioButton_rv_topLeftRadius = 77;
    public static final int RadiusRadioButton_rv_topPressedDrawable = 78;
    public static final int RadiusRadioButton_rv_topRightRadius = 79;
    public static final int RadiusRadioButton_rv_topSelectedDrawable = 80;
    /**
     * Last slot, 81, holding 2130970183.
     */
    public static final int RadiusRadioButton_rv_widthHeightEqualEnable = 81;
    /**
     * Same 27 IDs as the other two layout arrays, so these constants mirror RadiusFrameLayout's
     * from 0 to 26.
     */
    public static final int[] RadiusRelativeLayout = {
      2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
      2130970046, 2130970056, 2130970058, 2130970072, 2130970073,
      2130970093, 2130970094, 2130970107, 2130970109, 2130970119,
      2130970125, 2130970126, 2130970127, 2130970128, 2130970129,
      2130970130, 2130970131, 2130970132, 2130970133, 2130970161,
      2130970163, 2130970183
    };
    public static final int RadiusRelativeLayout_rv_backgroundCheckedColor = 0;
    public static final int RadiusRelativeLayout_rv_backgroundColor = 1;
    public static final int RadiusRelativeLayout_rv_backgroundDisabledColor = 2;
    public static final int RadiusRelativeLayout_rv_backgroundPressedAlpha = 3;
    public static final int RadiusRelativeLayout_rv_backgroundPressedColor = 4;
    public static final int RadiusRelativeLayout_rv_backgroundSelectedColor = 5;
    public static final int RadiusRelativeLayout_rv_bottomLeftRadius = 6;
    public static final int RadiusRelativeLayout_rv_bottomRightRadius = 7;
    public static final int RadiusRelativeLayout_rv_enterFadeDuration = 8;
    public static final int RadiusRelativeLayout_rv_exitFadeDuration = 9;
    /**
     * Element 10 is 2130970093, Attr.rv_radius, as in both other layout arrays.
     */
    public static final int RadiusRelativeLayout_rv_radius = 10;
    public static final int RadiusRelativeLayout_rv_radiusHalfHeightEnable = 11;
    public static final int RadiusRelativeLayout_rv_rippleColor = 12;
    public static final int RadiusRelativeLayout_rv_rippleEnable = 13;
    public static final int RadiusRelativeLayout_rv_selected = 14;
    public static final int RadiusRelativeLayout_rv_strokeCheckedColor = 15;
    public static final int RadiusRelativeLayout_rv_strokeColor = 16;
    public static final int RadiusRelativeLayout_rv_strokeDashGap = 17;
    public static final int RadiusRelativeLayout_rv_strokeDashWidth = 18;
    public static final int RadiusRelativeLayout_rv_strokeDisabledColor = 19;
    public static final int RadiusRelativeLayout_rv_strokePressedAlpha = 20;
    public static final int RadiusRelativeLayout_rv_strokePressedColor = 21;
    public static final int RadiusRelativeLayout_rv_strokeSelectedColor = 22;
    public static final int RadiusRelativeLayout_rv_strokeWidth = 23;
    public static final int RadiusRelativeLayout_rv_topLeftRadius = 24;
    public static final int RadiusRelativeLayout_rv_topRightRadius = 25;
    public static final int RadiusRelativeLayout_rv_widthHeightEqualEnable = 26;
    /**
     * 110 IDs, indices 0 to 109: the 82 of RadiusCheckBox plus the fourteen thumb IDs and the
     * fourteen track IDs, the largest of the attribute arrays.
     */
    public static final int[] RadiusSwitch = {
      2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
      2130970046, 2130970048, 2130970049, 2130970050, 2130970051,
      2130970052, 2130970053, 2130970054, 2130970055, 2130970056,
      2130970057, 2130970058, 2130970059, 2130970060, 2130970061,
      2130970062, 2130970063, 2130970064, 2130970065, 2130970066,
      2130970067, 2130970068, 2130970069, 2130970072, 2130970073,
      2130970079, 2130970080, 2130970081, 2130970082, 2130970083,
      2130970084, 2130970085, 2130970086, 2130970087, 2130970088,
      2130970093, 2130970094, 2130970097, 2130970098, 2130970099,
      2130970100, 2130970101, 2130970102, 2130970103, 2130970104,
      2130970105, 2130970106, 2130970107, 2130970109, 2130970119,
      2130970125, 2130970126, 2130970127, 2130970128, 2130970129,
      2130970130, 2130970131, 2130970132, 2130970133, 2130970134,
      2130970135, 2130970136, 2130970137, 2130970138, 2130970139,
      2130970140, 2130970141, 2130970142, 2130970143, 2130970144,
      2130970145, 2130970146, 2130970147, 2130970148, 2130970149,
      2130970150, 2130970151, 2130970152, 2130970153, 2130970154,
      2130970155, 2130970156, 2130970157, 2130970158, 2130970159,
      2130970160, 2130970161, 2130970162, 2130970163, 2130970164,
      2130970165, 2130970166, 2130970167, 2130970168, 2130970169,
      2130970170, 2130970171, 2130970172, 2130970173, 2130970174,
      2130970175, 2130970176, 2130970177, 2130970178, 2130970183
    };
    public static final int RadiusSwitch_rv_backgroundCheckedColor = 0;
    public static final int RadiusSwitch_rv_backgroundColor = 1;
    public static final int RadiusSwitch_rv_backgroundDisabledColor = 2;
    public static final int RadiusSwitch_rv_backgroundPressedAlpha = 3;
    public static final int RadiusSwitch_rv_backgroundPressedColor = 4;
    public static final int RadiusSwitch_rv_backgroundSelectedColor = 5;
    public static final int RadiusSwitch_rv_bottomCheckedDrawable = 6;
    public static final int RadiusSwitch_rv_bottomDisabledDrawable = 7;
    public static final int RadiusSwitch_rv_bottomDrawable = 8;
    public static final int RadiusSwitch_rv_bottomDrawableColorCircleEnable = 9;
    public static final int RadiusSwitch_rv_bottomDrawableColorRadius = 10;
    public static final int RadiusSwitch_rv_bottomDrawableHeight = 11;
    public static final int RadiusSwitch_rv_bottomDrawableSystemEnable = 12;
    public static final int RadiusSwitch_rv_bottomDrawableWidth = 13;
    public static final int RadiusSwitch_rv_bottomLeftRadius = 14;
    public static final int RadiusSwitch_rv_bottomPressedDrawable = 15;
    public static final int RadiusSwitch_rv_bottomRightRadius = 16;
    public static final int RadiusSwitch_rv_bottomSelectedDrawable = 17;
    public static final int RadiusSwitch_rv_buttonCheckedDrawable = 18;
    public static final int RadiusSwitch_rv_buttonDisabledDrawable = 19;
    public static final int RadiusSwitch_rv_buttonDrawable = 20;
    public static final int RadiusSwitch_rv_buttonDrawableColorCircleEnable = 21;
    public static final int RadiusSwitch_rv_buttonDrawableColorRadius = 22;
    public static final int RadiusSwitch_rv_buttonDrawableHeight = 23;
    public static final int RadiusSwitch_rv_buttonDrawableSystemEnable = 24;
    public static final int RadiusSwitch_rv_buttonDrawableWidth = 25;
    public static final int RadiusSwitch_rv_buttonPressedDrawable = 26;
    public static final int RadiusSwitch_rv_buttonSelectedDrawable = 27;
    /**
     * Element 28 is 2130970072, the same slot as in RadiusCheckBox, since the extra runs all come
     * later in the list.
     */
    public static final int RadiusSwitch_rv_enterFadeDuration = 28;
    public static final int RadiusSwitch_rv_exitFadeDuration = 29;
    public static final int RadiusSwitch_rv_leftCheckedDrawable = 30;
    public static final int RadiusSwitch_rv_leftDisabledDrawable = 31;
    public static final int RadiusSwitch_rv_leftDrawable = 32;
    public static final int RadiusSwitch_rv_leftDrawableColorCircleEnable = 33;
    public static final int RadiusSwitch_rv_leftDrawableColorRadius = 34;
    public static final int RadiusSwitch_rv_leftDrawableHeight = 35;
    public static final int RadiusSwitch_rv_leftDrawableSystemEnable = 36;
    public static final int RadiusSwitch_rv_leftDrawableWidth = 37;
    public static final int RadiusSwitch_rv_leftPressedDrawable = 38;
    public static final int RadiusSwitch_rv_leftSelectedDrawable = 39;
    public static final int RadiusSwitch_rv_radius = 40;
    public static final int RadiusSwitch_rv_radiusHalfHeightEnable = 41;
    public static final int RadiusSwitch_rv_rightCheckedDrawable = 42;
    public static final int RadiusSwitch_rv_rightDisabledDrawable = 43;
    public static final int RadiusSwitch_rv_rightDrawable = 44;
    public static final int RadiusSwitch_rv_rightDrawableColorCircleEnable = 45;
    public static final int RadiusSwitch_rv_rightDrawableColorRadius = 46;
    public static final int RadiusSwitch_rv_rightDrawableHeight = 47;
    public static final int RadiusSwitch_rv_rightDrawableSystemEnable = 48;
    public static final int RadiusSwitch_rv_rightDrawableWidth = 49;
    public static final int RadiusSwitch_rv_rightPressedDrawable = 50;
    public static final int RadiusSwitch_rv_rightSelectedDrawable = 51;
    public static final int RadiusSwitch_rv_rippleColor = 52;
    public static final int RadiusSwitch_rv_rippleEnable = 53;
    public static final int RadiusSwitch_rv_selected = 54;
    public static final int RadiusSwitch_rv_strokeCheckedColor = 55;
    public static final int RadiusSwitch_rv_strokeColor = 56;
    public static final int RadiusSwitch_rv_strokeDashGap = 57;
    public static final int RadiusSwitch_rv_strokeDashWidth = 58;
    public static final int RadiusSwitch_rv_strokeDisabledColor = 59;
    public static final int RadiusSwitch_rv_strokePressedAlpha = 60;
    public static final int RadiusSwitch_rv_strokePressedColor = 61;
    public static final int RadiusSwitch_rv_strokeSelectedColor = 62;
    public static final int RadiusSwitch_rv_strokeWidth = 63;
    public static final int RadiusSwitch_rv_textCheckedColor = 64;
    public static final int RadiusSwitch_rv_textColor = 65;
    public static final int RadiusSwitch_rv_textDisabledColor = 66;
    public static final int RadiusSwitch_rv_textPressedColor = 67;
    public static final int RadiusSwitch_rv_textSelectedColor = 68;
    /**
     * Slots 69 to 82 hold the thumb run, 2130970139 to 2130970152. Element 69 is 2130970139,
     * Attr.rv_thumbCheckedDrawable.
     */
    public static final int RadiusSwitch_rv_thumbCheckedDrawable = 69;
    public static final int RadiusSwitch_rv_thumbDisabledDrawable = 70;
    public static final int RadiusSwitch_rv_thumbDrawable = 71;
    public static final int RadiusSwitch_rv_thumbDrawableHeight = 72;
    public static final int RadiusSwitch_rv_thumbDrawableWidth = 73;
    public static final int RadiusSwitch_rv_thumbPressedDrawable = 74;
    public static final int RadiusSwitch_rv_thumbRadius = 75;
    public static final int RadiusSwitch_rv_thumbSelectedDrawable = 76;
    public static final int RadiusSwitch_rv_thumbStrokeCheckedColor = 77;
    public static final int RadiusSwitch_rv_thumbStrokeColor = 78;
    public static final int RadiusSwitch_rv_thumbStrokeDisabledColor = 79;
    public static final int RadiusSwitch_rv_thumbStrokePressedColor = 80;
    public static final int RadiusSwitch_rv_thumbStrokeSelectedColor = 81;
    public static final int RadiusSwitch_rv_thumbStrokeWidth = 82;
    /**
     * The thumb run places the top entries fourteen above their RadiusCheckBox positions;
     * rv_topCheckedDrawable is 69 there and 83 here.
     */
    public static final int RadiusSwitch_rv_topCheckedDrawable = 83;
    public static final int RadiusSwitch_rv_topDisabledDrawable = 84;
    public static final int RadiusSwitch_rv_topDrawable = 85;
    public static final int RadiusSwitch_rv_topDrawableColorCircleEnable = 86;
    public static final int RadiusSwitch_rv_topDrawableColorRadius = 87;
    public static final int RadiusSwitch_rv_topDrawableHeight = 88;
    public static final int RadiusSwitch_rv_topDrawableSystemEnable = 89;
    public static final int RadiusSwitch_rv_topDrawableWidth = 90;
    public static final int RadiusSwitch_rv_topLeftRadius = 91;
    public static final int RadiusSwitch_rv_topPressedDrawable = 92;
    public static final int RadiusSwitch_rv_topRightRadius = 93;
    public static final int RadiusSwitch_rv_topSelectedDrawable = 94;
    /**
     * Slots 95 to 108 hold the track run, 2130970165 to 2130970178, which comes after
     * rv_topSelectedDrawable at 94.
     */
    public static final int RadiusSwitch_rv_trackCheckedDrawable = 95;
    public static final int RadiusSwitch_rv_trackDisabledDrawable = 96;
    public static final int RadiusSwitch_rv_trackDrawable = 97;
    public static final int RadiusSwitch_rv_trackDrawableHeight = 98;
    public static final int RadiusSwitch_rv_trackDrawableWidth = 99;
    public static final int RadiusSwitch_rv_trackPressedDrawable = 100;
    public static final int RadiusSwitch_rv_trackRadius = 101;
    public static final int RadiusSwitch_rv_trackSelectedDrawable = 102;
    public static final int RadiusSwitch_rv_trackStrokeCheckedColor = 103;
    public static final int RadiusSwitch_rv_trackStrokeColor = 104;
    public static final int RadiusSwitch_rv_trackStrokeDisabledColor = 105;
    public static final int RadiusSwitch_rv_trackStrokePressedColor = 106;
    public static final int RadiusSwitch_rv_trackStrokeSelectedColor = 107;
    public static final int RadiusSwitch_rv_trackStrokeWidth = 108;
    /**
     * Last slot, 109. An index taken from another Radius array, such as RadiusCheckBox's 81, would
     * here select 2130970151, the thumb stroke selected colour.
     */
    public static final int RadiusSwitch_rv_widthHeightEqualEnable = 109;
    /**
     * 72 IDs, indices 0 to 71: RadiusEditText's list without the two selectionEnd IDs, so from
     * slot 45 onward each index is two lower than in RadiusEditText.
     */
    public static final int[] RadiusTextView = {
      2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
      2130970046, 2130970048, 2130970049, 2130970050, 2130970051,
      2130970052, 2130970053, 2130970054, 2130970055, 2130970056,
      2130970057, 2130970058, 2130970059, 2130970072, 2130970073,
      2130970079, 2130970080, 2130970081, 2130970082, 2130970083,
      2130970084, 2130970085, 2130970086, 2130970087, 2130970088,
      2130970093, 2130970094, 2130970097, 2130970098, 2130970099,
      2130970100, 2130970101, 2130970102, 2130970103, 2130970104,
      2130970105, 2130970106, 2130970107, 2130970109, 2130970119,
      2130970125, 2130970126, 2130970127, 2130970128, 2130970129,
      2130970130, 2130970131, 2130970132, 2130970133, 2130970134,
      2130970135, 2130970136, 2130970137, 2130970138, 2130970153,
      2130970154, 2130970155, 2130970156, 2130970157, 2130970158,
      2130970159, 2130970160, 2130970161, 2130970162, 2130970163,
      2130970164, 2130970183
    };
    public static final int RadiusTextView_rv_backgroundCheckedColor = 0;
    public static final int RadiusTextView_rv_backgroundColor = 1;
    public static final int RadiusTextView_rv_backgroundDisabledColor = 2;
    public static final int RadiusTextView_rv_backgroundPressedAlpha = 3;
    public static final int RadiusTextView_rv_backgroundPressedColor = 4;
    public static final int RadiusTextView_rv_backgroundSelectedColor = 5;
    public static final int RadiusTextView_rv_bottomCheckedDrawable = 6;
    public static final int RadiusTextView_rv_bottomDisabledDrawable = 7;
    public static final int RadiusTextView_rv_bottomDrawable = 8;
    public static final int RadiusTextView_rv_bottomDrawableColorCircleEnable = 9;
    public static final int RadiusTextView_rv_bottomDrawableColorRadius = 10;
    public static final int RadiusTextView_rv_bottomDrawableHeight = 11;
    public static final int RadiusTextView_rv_bottomDrawableSystemEnable = 12;
    public static final int RadiusTextView_rv_bottomDrawableWidth = 13;
    public static final int RadiusTextView_rv_bottomLeftRadius = 14;
    public static final int RadiusTextView_rv_bottomPressedDrawable = 15;
    public static final int RadiusTextView_rv_bottomRightRadius = 16;
    public static final int RadiusTextView_rv_bottomSelectedDrawable = 17;
    /**
     * Element 18 is 2130970072, the same as RadiusEditText and ten below RadiusCheckBox, because
     * the button run is absent.
     */
    public static final int RadiusTextView_rv_enterFadeDuration = 18;
    public static final int RadiusTextView_rv_exitFadeDuration = 19;
    public static final int RadiusTextView_rv_leftCheckedDrawable = 20;
    public static final int RadiusTextView_rv_leftDisabledDrawable = 21;
    public static final int RadiusTextView_rv_leftDrawable = 22;
    public static final int RadiusTextView_rv_leftDrawableColorCircleEnable = 23;
    public static final int RadiusTextView_rv_leftDrawableColorRadius = 24;
    public static final int RadiusTextView_rv_leftDrawableHeight = 25;
    public static final int RadiusTextView_rv_leftDrawableSystemEnable = 26;
    public static final int RadiusTextView_rv_leftDrawableWidth = 27;
    public static final int RadiusTextView_rv_leftPressedDrawable = 28;
    public static final int RadiusTextView_rv_leftSelectedDrawable = 29;
    public static final int RadiusTextView_rv_radius = 30;
    public static final int RadiusTextView_rv_radiusHalfHeightEnable = 31;
    public static final int RadiusTextView_rv_rightCheckedDrawable = 32;
    public static final int RadiusTextView_rv_rightDisabledDrawable = 33;
    public static final int RadiusTextView_rv_rightDrawable = 34;
    public static final int RadiusTextView_rv_rightDrawableColorCircleEnable = 35;
    public static final int RadiusTextView_rv_rightDrawableColorRadius = 36;
    public static final int RadiusTextView_rv_rightDrawableHeight = 37;
    public static final int RadiusTextView_rv_rightDrawableSystemEnable = 38;
    public static final int RadiusTextView_rv_rightDrawableWidth = 39;
    public static final int RadiusTextView_rv_rightPressedDrawable = 40;
    public static final int RadiusTextView_rv_rightSelectedDrawable = 41;
    public static final int RadiusTextView_rv_rippleColor = 42;
    public static final int RadiusTextView_rv_rippleEnable = 43;
    public static final int RadiusTextView_rv_selected = 44;
    /**
     * Element 45 is 2130970125, Attr.rv_strokeCheckedColor, directly after rv_selected at 44.
     */
    public static final int RadiusTextView_rv_strokeCheckedColor = 45;
    public static final int RadiusTextView_rv_strokeColor = 46;
    public static final int RadiusTextView_rv_strokeDashGap = 47;
    public static final int RadiusTextView_rv_strokeDashWidth = 48;
    public static final int RadiusTextView_rv_strokeDisabledColor = 49;
    public static final int RadiusTextView_rv_strokePressedAlpha = 50;
    public static final int RadiusTextView_rv_strokePressedColor = 51;
    public static final int RadiusTextView_rv_strokeSelectedColor = 52;
    public static final int RadiusTextView_rv_strokeWidth = 53;
    public static final int RadiusTextView_rv_textCheckedColor = 54;
    public static final int RadiusTextView_rv_textColor = 55;
    public static final int RadiusTextView_rv_textDisabledColor = 56;
    public static final int RadiusTextView_rv_textPressedColor = 57;
    public static final int RadiusTextView_rv_textSelectedColor = 58;
    public static final int RadiusTextView_rv_topCheckedDrawable = 59;
    public static final int RadiusTextView_rv_topDisabledDrawable = 60;
    public static final int RadiusTextView_rv_topDrawable = 61;
    public static final int RadiusTextView_rv_topDrawableColorCircleEnable = 62;
    public static final int RadiusTextView_rv_topDrawableColorRadius = 63;
    public static final int RadiusTextView_rv_topDrawableHeight = 64;
    public static final int RadiusTextView_rv_topDrawableSystemEnable = 65;
    public static final int RadiusTextView_rv_topDrawableWidth = 66;
    public static final int RadiusTextView_rv_topLeftRadius = 67;
    public static final int RadiusTextView_rv_topPressedDrawable = 68;
    public static final int RadiusTextView_rv_topRightRadius = 69;
    public static final int RadiusTextView_rv_topSelectedDrawable = 70;
    /**
     * Last slot, 71, holding 2130970183.
     */
    public static final int RadiusTextView_rv_widthHeightEqualEnable = 71;
    /**
     * Fifty IDs, exactly the consecutive Attr.title_ run from 2130970839 to 2130970888 in order.
     * Each index below is its value minus 2130970839.
     */
    public static final int[] TitleBarView = {
      2130970839, 2130970840, 2130970841, 2130970842, 2130970843,
      2130970844, 2130970845, 2130970846, 2130970847, 2130970848,
      2130970849, 2130970850, 2130970851, 2130970852, 2130970853,
      2130970854, 2130970855, 2130970856, 2130970857, 2130970858,
      2130970859, 2130970860, 2130970861, 2130970862, 2130970863,
      2130970864, 2130970865, 2130970866, 2130970867, 2130970868,
      2130970869, 2130970870, 2130970871, 2130970872, 2130970873,
      2130970874, 2130970875, 2130970876, 2130970877, 2130970878,
      2130970879, 2130970880, 2130970881, 2130970882, 2130970883,
      2130970884, 2130970885, 2130970886, 2130970887, 2130970888
    };
    /**
     * Slot 0 holds 2130970839, Attr.title_actionPadding.
     */
    public static final int TitleBarView_title_actionPadding = 0;
    public static final int TitleBarView_title_actionTextBackground = 1;
    public static final int TitleBarView_title_actionTextColor = 2;
    public static final int TitleBarView_title_actionTextSize = 3;
    public static final int TitleBarView_title_actionTint = 4;
    public static final int TitleBarView_title_actionTintMode = 5;
    public static final int TitleBarView_title_centerGravityLeft = 6;
    public static final int TitleBarView_title_centerGravityLeftPadding = 7;
    public static final int TitleBarView_title_centerLayoutPadding = 8;
    public static final int TitleBarView_title_dividerBackground = 9;
    public static final int TitleBarView_title_dividerHeight = 10;
    public static final int TitleBarView_title_dividerVisible = 11;
    public static final int TitleBarView_title_immersible = 12;
    /**
     * 2130970852 minus 2130970839 gives 13, so this constant selects the title_leftText ID.
     */
    public static final int TitleBarView_title_leftText = 13;
    public static final int TitleBarView_title_leftTextBackground = 14;
    public static final int TitleBarView_title_leftTextColor = 15;
    public static final int TitleBarView_title_leftTextDrawable = 16;
    public static final int TitleBarView_title_leftTextDrawableHeight = 17;
    public static final int TitleBarView_title_leftTextDrawablePadding = 18;
    public static final int TitleBarView_title_leftTextDrawableTint = 19;
    public static final int TitleBarView_title_leftTextDrawableTintMode = 20;
    public static final int TitleBarView_title_leftTextDrawableWidth = 21;
    public static final int TitleBarView_title_leftTextSize = 22;
    public static final int TitleBarView_title_outPadding = 23;
    public static final int TitleBarView_title_rightText = 24;
    public static final int TitleBarView_title_rightTextBackground = 25;
    public static final int TitleBarView_title_rightTextColor = 26;
    public static final int TitleBarView_title_rightTextDrawable = 27;
    public static final int TitleBarView_title_rightTextDrawableHeight = 28;
    public static final int TitleBarView_title_rightTextDrawablePadding = 29;
    public static final int TitleBarView_title_rightTextDrawableTint = 30;
    public static final int TitleBarView_title_rightTextDrawableTintMode = 31;
    public static final int TitleBarView_title_rightTextDrawableWidth = 32;
    public static final int TitleBarView_title_rightTextSize = 33;
    public static final int TitleBarView_title_statusBackground = 34;
    public static final int TitleBarView_title_statusBarLightMode = 35;
    public static final int TitleBarView_title_statusBarPlusEnable = 36;
    /**
     * Element 37 is 2130970876, Attr.title_titleMainText.
     */
    public static final int TitleBarView_title_titleMainText = 37;
    public static final int TitleBarView_title_titleMainTextBackground = 38;
    public static final int TitleBarView_title_titleMainTextColor = 39;
    public static final int TitleBarView_title_titleMainTextFakeBold = 40;
    public static final int TitleBarView_title_titleMainTextMarquee = 41;
    public static final int TitleBarView_title_titleMainTextSize = 42;
    public static final int TitleBarView_title_titleSubText = 43;
    public static final int TitleBarView_title_titleSubTextBackground = 44;
    public static final int TitleBarView_title_titleSubTextColor = 45;
    public static final int TitleBarView_title_titleSubTextFakeBold = 46;
    public static final int TitleBarView_title_titleSubTextMarquee = 47;
    public static final int TitleBarView_title_titleSubTextSize = 48;
    /**
     * Last slot, 49, holding 2130970888. A fifty-first title_ attribute would need a new element
     * here and index 50.
     */
    public static final int TitleBarView_title_viewPressedAlpha = 49;
  }
}
