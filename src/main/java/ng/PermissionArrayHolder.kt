package ng

/** The quiz pager steps to the next question ([isNext]) or back to the previous one. */
class PermissionArrayHolder(val isNext: Boolean)
