package listener

import com.melrivan.ui.dialog.ScoreGuideDialog

/** The rating guide's star 5. */
class StarClickListener5(dialog: ScoreGuideDialog) : StarClickListener(dialog, 5)
