package listener

import com.melrivan.ui.dialog.ScoreGuideDialog

/** The rating guide's star 2. */
class StarClickListener2(dialog: ScoreGuideDialog) : StarClickListener(dialog, 2)
