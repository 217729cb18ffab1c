package listener

import com.melrivan.ui.dialog.ScoreGuideDialog

/** The rating guide's star 4. */
class StarClickListener4(dialog: ScoreGuideDialog) : StarClickListener(dialog, 4)
