/*
 * Draws the cover shown while a meeting connection switches: a status image, an arrow beside it, a
 * title and a waiting prompt, centred on the themed background. SwitchingConfCover picks each
 * piece from its flags, testing the new-BO/PBO pair before the GR/failover pair, so the first
 * matching pair wins. The new-BO/PBO image is AnimatedConnectingImage, which cycles four drawables
 * on a timer. A ConstraintLayout centres the image and places the arrow to its right.
 */
package us.zoom.component.businessline.meeting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.delay
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.ZmScaffold
import us.zoom.videomeetings.R

@Composable
fun AnimatedConnectingImage(modifier: Modifier = Modifier) {
    // Frame number kept across recompositions; it starts at 1 and only ever holds 1 to 4.
    var currentImage by remember { mutableIntStateOf(1) }

    // 每隔 ANIMATION_DELAY_MS 切换到下一帧，在 1..4 之间循环
    LaunchedEffect(Unit) {
        // Keyed on Unit, this loop starts once when the image enters composition and is cancelled
        // when it leaves, so it needs no exit condition.
        while (true) {
            delay(ANIMATION_DELAY_MS)
            // Worked: frame 4 gives (4 % 4) + 1 = 1, and frame 2 gives 3.
            currentImage = (currentImage % 4) + 1
        }
    }

    Image(
        painter = painterResource(
            id = when (currentImage) {
                // The else fallback is never reached through the modulo update; it only makes the
                // when over an Int exhaustive.
                1 -> R.drawable.zm_anim_bo_connecting_1
                2 -> R.drawable.zm_anim_bo_connecting_2
                3 -> R.drawable.zm_anim_bo_connecting_3
                4 -> R.drawable.zm_anim_bo_connecting_4
                else -> R.drawable.zm_anim_bo_connecting_1
            }
        ),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * isJoin and isSwitch only change the arrow and title. With none of the four mode flags set, no
 * status image is drawn, but the join arrow and the connecting title still appear.
 */
@Composable
fun SwitchingConfCover(
    modifier: Modifier = Modifier,
    isJoin: Boolean,
    isSwitch: Boolean,
    isNewBO: Boolean = false,
    isPBO: Boolean = false,
    isGR: Boolean = false,
    isFailover: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = LocalThemeColors.current.background, shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(modifier = Modifier.wrapContentSize()) {
                // image is shared by both branches below, so the arrow constraint refers to
                // whichever status image is drawn.
                val (image, arrow) = createRefs()

                when {
                    isNewBO || isPBO -> {
                        AnimatedConnectingImage(
                            modifier = Modifier
                                .wrapContentSize()
                                .constrainAs(image, ParentAnchor)
                        )
                    }

                    // Green room and failover share one static image, centred like the animated
                    // one.
                    isGR || isFailover -> {
                        Image(
                            painter = painterResource(id = R.drawable.greenroom_transforms),
                            contentDescription = null,
                            modifier = Modifier
                                .wrapContentSize()
                                .constrainAs(image, ParentAnchorCopy)
                        )
                    }

                    else -> {
                    }
                }

                // remember keyed on image reuses one ArrowBiasConstraint across recompositions.
                Image(
                    painter = painterResource(
                        id = when {
                            isNewBO || isPBO -> {
                                // Joining and switching both show the join arrow; only leaving
                                // shows the leave arrow.
                                if (isJoin || isSwitch) R.drawable.zm_ic_bo_join_arrow else R.drawable.zm_ic_bo_leave_arrow
                            }

                            // Unlike the title, the arrow here ignores isJoin.
                            isGR || isFailover -> {
                                R.drawable.zm_ic_bo_join_arrow
                            }

                            else -> {
                                R.drawable.zm_ic_bo_join_arrow
                            }
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(arrow, remember(image) { ArrowBiasConstraint(image) })
                )
            }

            // GR is tested before failover, so GR wins for the text. Example: isGR=true,
            // isFailover=true, isJoin=false gives zm_gr_returning_webinar.
            val title = when {
                isNewBO || isPBO -> {
                    if (isJoin || isSwitch) R.string.zm_txt_wr_joining_bo_864961 else R.string.zm_bo_lbl_leaving_prompt
                }

                isGR -> {
                    if (isJoin) R.string.zm_gr_joining_backstage else R.string.zm_gr_returning_webinar
                }

                isFailover -> {
                    R.string.zm_msg_connecting_786528
                }

                else -> {
                    R.string.zm_msg_connecting_786528
                }
            }

            Text(
                text = stringResource(id = title),
                color = LocalThemeColors.current.textColor,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 20.dp)
            )

            // This prompt is the same for every flag combination.
            Text(
                text = stringResource(id = R.string.zm_bo_lbl_waiting_prompt),
                color = LocalThemeColors.current.textColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}

/**
 * Renders only the animated image in the themed scaffold, not the full cover.
 */
@Preview(showBackground = true)
@Composable
fun ThemedPreview() {
    ZmScaffold {
        AnimatedConnectingImage()
    }
}

/**
 * At 500 ms per frame, a full four-frame cycle takes 2000 ms.
 */
private const val ANIMATION_DELAY_MS = 500L
