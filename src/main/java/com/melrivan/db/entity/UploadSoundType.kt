/*
 * Source-only IntDef that limits an annotated Int to the four uploaded sound kinds defined below.
 */
package com.melrivan.db.entity

import androidx.annotation.IntDef

@IntDef(
  UploadSoundType.SNORE,
  UploadSoundType.SOMNILOQUY,
  UploadSoundType.MOLAR,
  UploadSoundType.OTHER
)
@Retention(AnnotationRetention.SOURCE)
annotation class UploadSoundType{
  companion object{
    const val SNORE = 1 //鼾声
    const val SOMNILOQUY = 2//梦语
    const val MOLAR = 3//磨牙
    const val OTHER = 4//其他
  }
}
