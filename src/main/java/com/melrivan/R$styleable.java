package com.melrivan;

/**
 * Each int[] lists attribute ids for one view or chart, and the int constants after it are
 * positions in that array. They are what TypedArray getters take after
 * obtainStyledAttributes(attrs, R$styleable.X). A position is valid only for its own array, never
 * for another one.
 */
public final class R$styleable {
    /**
     * The ids run in ascending order, as obtainStyledAttributes expects. Each index constant
     * matches its name's place in that order, so ArcView_bgColor = 1 reads 2130968766. Reordering
     * the array without renumbering the constants makes every read return the wrong attribute.
     */
    public static final int[] ArcView = {2130968683, 2130968766, 2130969521};
    /**
     * These are compile-time constants, so Java copies them into the classes that read them. If a
     * value changes, those callers must be rebuilt too, or they keep the old position.
     */
    public static final int ArcView_arcHeight = 0;
    public static final int ArcView_bgColor = 1;
    public static final int ArcView_lgColor = 2;
    public static final int[] B1SpringButton = {2130968712, 2130968713, 2130968714};
    public static final int B1SpringButton_b1_content = 0;
    public static final int B1SpringButton_b1_width_full = 1;
    public static final int B1SpringButton_b1_width_size = 2;
    public static final int[] BarCharView = {2130968746, 2130968748};
    public static final int BarCharView_barRadius = 0;
    public static final int BarCharView_barWidth = 1;
    /**
     * There are seven ids, so the valid indices run from 0 to 6. Reading index 7 from a TypedArray
     * built from this array is out of range.
     */
    public static final int[] CharView = {2130969628, 2130969655, 2130969740, 2130969741, 2130969745, 2130970218, 2130970219};
    public static final int CharView_maxValueColor = 0;
    public static final int CharView_minValueColor = 1;
    public static final int CharView_needDrawTip = 2;
    public static final int CharView_needDrawTipBg = 3;
    public static final int CharView_normalColor = 4;
    public static final int CharView_tipSelectWidth = 5;
    public static final int CharView_tipShowMode = 6;
    public static final int[] CircleProgressView = {2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061};
    public static final int CircleProgressView_cp_animation = 0;
    public static final int CircleProgressView_cp_backgroundColor = 1;
    public static final int CircleProgressView_cp_duration = 2;
    public static final int CircleProgressView_cp_endAngle = 3;
    public static final int CircleProgressView_cp_progressColor = 4;
    public static final int CircleProgressView_cp_progressWidth = 5;
    public static final int CircleProgressView_cp_startAngle = 6;
    public static final int[] CircleScaleView = {2130968887, 2130969236, 2130969865, 2130969913, 2130970192};
    public static final int CircleScaleView_circleWidth = 0;
    public static final int CircleScaleView_firstColor = 1;
    public static final int CircleScaleView_radius = 2;
    public static final int CircleScaleView_secondColor = 3;
    public static final int CircleScaleView_thirdlyColor = 4;
    /**
     * With 22 ids, ColorArcProgressBar's indices run from 0 to 21. The *_engle spellings in the
     * names below are part of the attribute names, so they must stay as they are.
     */
    public static final int[] ColorArcProgressBar = {2130968716, 2130968717, 2130968729, 2130969069, 2130969287, 2130969288, 2130969289, 2130969290, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969634, 2130969992, 2130970020, 2130970056, 2130970057, 2130970251, 2130970287, 2130970288};
    public static final int ColorArcProgressBar_back_color = 0;
    public static final int ColorArcProgressBar_back_width = 1;
    public static final int ColorArcProgressBar_background_color = 2;
    public static final int ColorArcProgressBar_current_value = 3;
    public static final int ColorArcProgressBar_front_color1 = 4;
    public static final int ColorArcProgressBar_front_color2 = 5;
    public static final int ColorArcProgressBar_front_color3 = 6;
    public static final int ColorArcProgressBar_front_width = 7;
    public static final int ColorArcProgressBar_is_back_dial = 8;
    public static final int ColorArcProgressBar_is_need_content = 9;
    public static final int ColorArcProgressBar_is_need_dial = 10;
    public static final int ColorArcProgressBar_is_need_title = 11;
    public static final int ColorArcProgressBar_is_need_unit = 12;
    public static final int ColorArcProgressBar_is_progress_circle = 13;
    /**
     * Index 14 points to id 2130969634. That id sits between 2130969389 and 2130969992 in the
     * array, which is why the index lands on 14.
     */
    public static final int ColorArcProgressBar_max_value = 14;
    public static final int ColorArcProgressBar_size_scale_value = 15;
    public static final int ColorArcProgressBar_start_engle = 16;
    public static final int ColorArcProgressBar_string_title = 17;
    public static final int ColorArcProgressBar_string_unit = 18;
    public static final int ColorArcProgressBar_total_engle = 19;
    public static final int ColorArcProgressBar_values_color = 20;
    public static final int ColorArcProgressBar_values_size = 21;
    public static final int[] CommonB11_1 = {2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711};
    public static final int CommonB11_1_b11_1_Select_color = 0;
    public static final int CommonB11_1_b11_1_check_color = 1;
    public static final int CommonB11_1_b11_1_round = 2;
    public static final int CommonB11_1_b11_1_select = 3;
    public static final int CommonB11_1_b11_1_unSelect_color = 4;
    public static final int CommonB11_1_b11_1_unSelect_stroke = 5;
    /**
     * A one-entry array has only index 0, so ConstellationImageView_source is always 0.
     */
    public static final int[] ConstellationImageView = {2130969997};
    public static final int ConstellationImageView_source = 0;
    public static final int[] DashedLine = {2130969082, 2130969083, 2130969084, 2130969085, 2130970060};
    public static final int DashedLine_dashColor = 0;
    public static final int DashedLine_dashGap = 1;
    public static final int DashedLine_dashOrientation = 2;
    public static final int DashedLine_dashWidth = 3;
    /**
     * DashedLine_strokeWidth (index 4) and StrokeTextView_strokeWidth (index 2) both point to id
     * 2130970060. They name the same attribute, but each must be read with the index that belongs
     * to its own array.
     */
    public static final int DashedLine_strokeWidth = 4;
    public static final int[] GradientRoundProgress = {2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316};
    public static final int GradientRoundProgress_grp_endColor = 0;
    public static final int GradientRoundProgress_grp_max = 1;
    public static final int GradientRoundProgress_grp_midColor = 2;
    public static final int GradientRoundProgress_grp_numSize = 3;
    public static final int GradientRoundProgress_grp_progressColor = 4;
    public static final int GradientRoundProgress_grp_progressWidth = 5;
    public static final int GradientRoundProgress_grp_roundColor = 6;
    public static final int GradientRoundProgress_grp_roundWidth = 7;
    public static final int GradientRoundProgress_grp_round_Width_percent = 8;
    public static final int GradientRoundProgress_grp_startAngle = 9;
    public static final int GradientRoundProgress_grp_startColor = 10;
    public static final int GradientRoundProgress_grp_text = 11;
    public static final int GradientRoundProgress_grp_textColor = 12;
    public static final int GradientRoundProgress_grp_textShow = 13;
    public static final int GradientRoundProgress_grp_textSize = 14;
    public static final int GradientRoundProgress_grp_userCustomFont = 15;
    public static final int[] ItemTitleArrow = {2130969420, 2130970062};
    public static final int ItemTitleArrow_item_title = 0;
    public static final int ItemTitleArrow_sub_title = 1;
    public static final int[] LineCharView = {2130968847, 2130968848, 2130969835, 2130969836};
    public static final int LineCharView_charLineColor = 0;
    public static final int LineCharView_charLineWidth = 1;
    public static final int LineCharView_pointRadius = 2;
    public static final int LineCharView_pointSelectedRadius = 3;
    /**
     * LineChart has 36 ids, so its indices run from 0 to 35. Adding an attribute shifts every
     * constant that sorts after it by one.
     */
    public static final int[] LineChart = {2130968704, 2130968705, 2130968777, 2130968894, 2130968895, 2130968898, 2130969297, 2130969298, 2130969299, 2130969300, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969432, 2130969433, 2130969439, 2130969516, 2130969527, 2130969528, 2130969531, 2130969631, 2130969886, 2130969894, 2130969963, 2130969967, 2130969970, 2130970248, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360};
    public static final int LineChart_axisColor = 0;
    public static final int LineChart_axisWidth = 1;
    public static final int LineChart_bottomMargin = 2;
    public static final int LineChart_clabelTextColor = 3;
    public static final int LineChart_clabelTextSize = 4;
    public static final int LineChart_clickAble = 5;
    public static final int LineChart_gridColor = 6;
    public static final int LineChart_gridDashInterval = 7;
    public static final int LineChart_gridDashLength = 8;
    public static final int LineChart_gridWidth = 9;
    public static final int LineChart_labelArrowHeight = 10;
    public static final int LineChart_labelArrowMargin = 11;
    public static final int LineChart_labelArrowOffset = 12;
    public static final int LineChart_labelArrowWidth = 13;
    public static final int LineChart_labelBackgroundColor = 14;
    public static final int LineChart_labelHeight = 15;
    public static final int LineChart_labelRadius = 16;
    public static final int LineChart_labelWidth = 17;
    public static final int LineChart_leftMargin = 18;
    public static final int LineChart_lineColor1 = 19;
    public static final int LineChart_lineColor2 = 20;
    public static final int LineChart_lineWidth = 21;
    /**
     * Index 22 points to id 2130969631. The margins and the label entries before it come earlier
     * in the array because their ids are lower.
     */
    public static final int LineChart_maxYValue = 22;
    public static final int LineChart_rightMargin = 23;
    public static final int LineChart_scaleLength = 24;
    public static final int LineChart_showGrid = 25;
    public static final int LineChart_showScale = 26;
    public static final int LineChart_showYLabelText = 27;
    public static final int LineChart_topMargin = 28;
    public static final int LineChart_xLabelTextColor = 29;
    public static final int LineChart_xLabelTextMarginTop = 30;
    public static final int LineChart_xLabelTextSize = 31;
    public static final int LineChart_yLabelCount = 32;
    public static final int LineChart_yLabelTextColor = 33;
    public static final int LineChart_yLabelTextMarginLeft = 34;
    public static final int LineChart_yLabelTextSize = 35;
    public static final int[] PlayVoiceButton = {2130969830, 2130969831};
    public static final int PlayVoiceButton_playProgressBgColor = 0;
    public static final int PlayVoiceButton_playProgressColor = 1;
    public static final int[] RecordDetailsProgress = {2130969870, 2130969871, 2130969872};
    public static final int RecordDetailsProgress_rdp_pbHeight = 0;
    public static final int RecordDetailsProgress_rdp_pbInterval = 1;
    public static final int RecordDetailsProgress_rdp_pointerSideLength = 2;
    public static final int[] RoundedImageView = {2130969043};
    public static final int RoundedImageView_cornerRadius = 0;
    /**
     * StepArcProgressBar has 23 ids, one more than ColorArcProgressBar, because it adds
     * step_unit_color. The two arrays share no ids, so attributes set for one view are not read by
     * the other.
     */
    public static final int[] StepArcProgressBar = {2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055};
    public static final int StepArcProgressBar_step_back_color = 0;
    public static final int StepArcProgressBar_step_back_width = 1;
    public static final int StepArcProgressBar_step_background_color = 2;
    public static final int StepArcProgressBar_step_current_value = 3;
    public static final int StepArcProgressBar_step_front_color1 = 4;
    public static final int StepArcProgressBar_step_front_color2 = 5;
    public static final int StepArcProgressBar_step_front_color3 = 6;
    public static final int StepArcProgressBar_step_front_width = 7;
    public static final int StepArcProgressBar_step_is_back_dial = 8;
    public static final int StepArcProgressBar_step_is_need_content = 9;
    public static final int StepArcProgressBar_step_is_need_dial = 10;
    public static final int StepArcProgressBar_step_is_need_title = 11;
    public static final int StepArcProgressBar_step_is_need_unit = 12;
    public static final int StepArcProgressBar_step_is_progress_circle = 13;
    public static final int StepArcProgressBar_step_max_value = 14;
    public static final int StepArcProgressBar_step_size_scale_value = 15;
    public static final int StepArcProgressBar_step_start_engle = 16;
    public static final int StepArcProgressBar_step_string_title = 17;
    public static final int StepArcProgressBar_step_string_unit = 18;
    public static final int StepArcProgressBar_step_total_engle = 19;
    /**
     * step_unit_color takes index 20 and pushes step_values_color and step_values_size to 21 and
     * 22. In ColorArcProgressBar the matching names sit at 20 and 21 instead.
     */
    public static final int StepArcProgressBar_step_unit_color = 20;
    public static final int StepArcProgressBar_step_values_color = 21;
    public static final int StepArcProgressBar_step_values_size = 22;
    public static final int[] StrokeTextView = {2130970058, 2130970059, 2130970060};
    public static final int StrokeTextView_strokeColor = 0;
    public static final int StrokeTextView_strokeDisColor = 1;
    /**
     * Here strokeWidth is index 2. The same id has index 4 in DashedLine.
     */
    public static final int StrokeTextView_strokeWidth = 2;
    public static final int[] WaveformSeekBar = {2130970299, 2130970300, 2130970301, 2130970303, 2130970304, 2130970308};
    public static final int WaveformSeekBar_waveAnimDuration = 0;
    public static final int WaveformSeekBar_waveBackgroundColor = 1;
    public static final int WaveformSeekBar_waveCornerRadius = 2;
    public static final int WaveformSeekBar_waveGap = 3;
    public static final int WaveformSeekBar_waveMaxWidth = 4;
    public static final int WaveformSeekBar_waveProgressColor = 5;
    /**
     * ZzHorizontalCalenderView has 11 ids, so its indices run from 0 to 10.
     */
    public static final int[] ZzHorizontalCalenderView = {2130970385, 2130970386, 2130970387, 2130970388, 2130970389, 2130970390, 2130970391, 2130970392, 2130970393, 2130970394, 2130970395};
    public static final int ZzHorizontalCalenderView_zhc_day_selected_text_color = 0;
    public static final int ZzHorizontalCalenderView_zhc_day_unselected_text_color = 1;
    public static final int ZzHorizontalCalenderView_zhc_min_year = 2;
    public static final int ZzHorizontalCalenderView_zhc_month_text_color = 3;
    public static final int ZzHorizontalCalenderView_zhc_press_shape_selector = 4;
    public static final int ZzHorizontalCalenderView_zhc_selection_color = 5;
    public static final int ZzHorizontalCalenderView_zhc_show_pick_dialog = 6;
    public static final int ZzHorizontalCalenderView_zhc_today_point_color = 7;
    public static final int ZzHorizontalCalenderView_zhc_unit_color = 8;
    public static final int ZzHorizontalCalenderView_zhc_week_text_color = 9;
    public static final int ZzHorizontalCalenderView_zhc_year_text_color = 10;
    /**
     * barCharts has 29 ids, so its indices run from 0 to 28. Its names begin with a lowercase
     * letter, and they are used exactly as written.
     */
    public static final int[] barCharts = {2130968747, 2130968768, 2130968771, 2130968783, 2130969088, 2130969089, 2130969091, 2130969092, 2130969093, 2130969118, 2130969119, 2130969120, 2130969377, 2130969378, 2130969383, 2130969435, 2130969436, 2130969437, 2130969517, 2130969518, 2130969519, 2130969520, 2130969526, 2130969887, 2130970220, 2130970221, 2130970233, 2130970235, 2130970250};
    public static final int barCharts_barShowNumber = 0;
    public static final int barCharts_borderColor = 1;
    public static final int barCharts_borderStyle = 2;
    public static final int barCharts_bottomTextSpace = 3;
    public static final int barCharts_dataBarChartRound = 4;
    public static final int barCharts_dataIsShow = 5;
    public static final int barCharts_dataTextColor = 6;
    public static final int barCharts_dataTextSize = 7;
    public static final int barCharts_dataTextStyle = 8;
    public static final int barCharts_descriptionTextColor = 9;
    public static final int barCharts_descriptionTextSize = 10;
    public static final int barCharts_descriptionTextStyle = 11;
    public static final int barCharts_isClickAnimation = 12;
    public static final int barCharts_isDrawLeftLine = 13;
    public static final int barCharts_isShowBottomLabel = 14;
    public static final int barCharts_labelTextColor = 15;
    public static final int barCharts_labelTextSize = 16;
    public static final int barCharts_labelTextStyle = 17;
    public static final int barCharts_leftMaxValue = 18;
    public static final int barCharts_leftMinValue = 19;
    public static final int barCharts_leftShowNumber = 20;
    public static final int barCharts_leftTextSpace = 21;
    public static final int barCharts_lineColor = 22;
    public static final int barCharts_rightTextSpace = 23;
    public static final int barCharts_tipsBgColor = 24;
    public static final int barCharts_title = 25;
    public static final int barCharts_titleTextColor = 26;
    public static final int barCharts_titleTextSize = 27;
    public static final int barCharts_topTextSpace = 28;
    /**
     * Index 0 is cColor at id 2130968814, and the following five ids come right after it in order.
     */
    public static final int[] mRippleView = {2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819};
    public static final int mRippleView_cColor = 0;
    public static final int mRippleView_cDensity = 1;
    public static final int mRippleView_cIsAlpha = 2;
    public static final int mRippleView_cIsFill = 3;
    public static final int mRippleView_cSizeCircle = 4;
    public static final int mRippleView_cSpeed = 5;
    /**
     * pieCharts has three ids, so its indices run from 0 to 2.
     */
    public static final int[] pieCharts = {2130968715, 2130968886, 2130969824};
    public static final int pieCharts_backColor = 0;
    public static final int pieCharts_circleStrokeWidth = 1;
    public static final int pieCharts_pieLineColor = 2;
    public static final int[] radarCharts = {2130968896, 2130969087, 2130969417, 2130969418, 2130969838, 2130969965};
    public static final int radarCharts_classNumber = 0;
    public static final int radarCharts_dataBackColor = 1;
    public static final int radarCharts_itemTextColor = 2;
    public static final int radarCharts_itemTextSize = 3;
    public static final int radarCharts_polygonNumber = 4;
    public static final int radarCharts_showNumber = 5;
}
