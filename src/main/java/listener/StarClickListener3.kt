package listener

import com.melrivan.ui.dialog.ScoreGuideDialog

/** The rating guide's star 3. */
class StarClickListener3(dialog: ScoreGuideDialog) : StarClickListener(dialog, 3)
