/*
 * Renders a goods-detail screen in Jetpack Compose from the state that
 * GoodsDetailsViewModel.uiFlow emits. GoodsDetailsPage observes that state and shows TitleBar for
 * the NoDetails and HasDetails states. For HasDetails it also stacks the scrollable ContentColumn,
 * made of the banner, the price and commission block and the description images, under an optional
 * floating send button. The ScrollState is remembered once in GoodsDetailsPage and handed to both
 * TitleBar and ContentColumn, so the scroll position survives recomposition. User actions leave
 * the screen only through the clickBack, clickShare and send callbacks, and a state whose
 * isGoBack() is true calls clickBack on its own.
 */
package app.goods.share

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.banner.Banner
import app.banner.BannerConfig
import coil.compose.AsyncImage
import com.calriria.doctor.R
import com.calriria.doctor.data.RecommendGoodsDetails
import com.calriria.doctor.ui.goods.GoodsDetailsViewModel

/**
 * Entry composable for the screen; it owns no state of its own beyond the remembered scroll
 * position and picks what to draw purely from the current value of the view model's flow.
 */
@Composable
fun GoodsDetailsPage(
    goodsDetailsViewModel: GoodsDetailsViewModel,
    clickBack: () -> Unit,
    clickShare: () -> Unit,
    send: () -> Unit
) {
    // Collecting as State makes every new emission recompose this function, so each read of
    // uiState.value below sees the latest state.
    val uiState = goodsDetailsViewModel.uiFlow.collectAsState()
    val scrollState = rememberScrollState()
    // While isGoBack() stays true, LaunchedEffect keyed on the constant true starts its coroutine
    // only once, so clickBack fires a single time rather than on every recomposition; if the state
    // flips away and back, the effect leaves composition and runs again.
    if (uiState.value.isGoBack())
        LaunchedEffect(true) {
            clickBack()
        }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.orange_F5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any state other than the two handled here falls to the empty branch and leaves only the
        // orange background column on screen.
        when (uiState.value) {
            is GoodsDetailsState.NoDetails -> {
                TitleBar(scrollState, clickBack, clickShare)
            }
            is GoodsDetailsState.HasDetails -> {
                TitleBar(scrollState, clickBack, clickShare)
                // The Box lets BottomBar overlay the bottom of the scrolling content instead of
                // taking its own slot in the column.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The explicit cast is needed because uiState.value is read through a property
                    // getter, which Kotlin will not smart-cast even inside this branch.
                    ContentColumn(uiState.value as GoodsDetailsState.HasDetails, scrollState)
                    if (uiState.value.isShowSend())
                        BottomBar(
                            Modifier.align(Alignment.BottomCenter),
                            send
                        )
                }
            }
            else -> {}
        }
    }
}

/**
 * Builds the scrollable body in a fixed top-to-bottom order: the banner, then the info block, then
 * the image details, then the optional filler.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentColumn(uiState: GoodsDetailsState.HasDetails, scrollState: ScrollState) {
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The helper composables emit straight into this ColumnScope, so ImageContent's heading
        // and image column stack here as separate children.
        BannerContent(uiState.bannerList)

        InfoContent(
            goodsName = uiState.goodsName,
            price = uiState.price,
            recommendRatio = uiState.recommendRatio,
            fee = uiState.fee,
            buyNum = uiState.buyNum,
            tip = uiState.tip
        )

        ImageContent(uiState.descriptionImageList)

        // Appends white filler about as tall as BottomBar, which is 16dp padding on each side plus
        // 11dp button padding on each side plus one line of 15sp text, so the last image can
        // scroll clear of the overlaid button.
        if (uiState.showSend) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(76.dp)
                    .background(colorResource(id = R.color.white))
            )
        }
    }
}

/**
 * Draws the full-width send button; the caller supplies the alignment modifier that pins it to the
 * bottom of the Box.
 */
@Composable
fun BottomBar(
    modifier: Modifier,
    send: () -> Unit
) {
    // The transparent background lets content scroll visibly behind the padding around the button.
    Box(
        modifier = modifier.fillMaxWidth()
            .background(colorResource(id = R.color.transparent))
            .padding(horizontal = 37.dp, vertical = 16.dp)
    ) {
        // Modifier order matters here: clip comes before background and clickable, so both the
        // blue fill and the ripple follow the 22dp rounded corners. The padding comes after
        // clickable, so the inner 11dp band is part of the touch area.
        Text(
            "发送给患者",
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(22.dp))
                .background(colorResource(id = R.color.light_blue_btn))
                .clickable { send() }
                .padding(vertical = 11.dp),
            color = colorResource(id = R.color.white),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Emits a centered heading followed by every description image at full width; an empty list leaves
 * just the heading.
 */
@Composable
fun ImageContent(descriptionImageList: List<RecommendGoodsDetails.DescriptionImage>) {
    Text(
        "图文详情",
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        color = colorResource(id = R.color.text_999),
        fontSize = 13.sp,
        textAlign = TextAlign.Center
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The images sit in a plain Column inside the parent's verticalScroll, so all of them are
        // composed and requested at once rather than lazily.
        descriptionImageList.forEach {
            // FillWidth scales each image to the screen width and lets its height follow the
            // image's aspect ratio.
            AsyncImage(
                modifier = Modifier.fillMaxWidth(),
                model = it.url,
                contentDescription = "图片详情",
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.Center,
                alpha = 1f
            )
        }
    }
}

/**
 * Lays out the white info card: the goods name, an orange divider, a two-column grid of
 * label/value pairs and the tip text. Every value arrives preformatted as a String.
 */
@Composable
fun InfoContent(
    goodsName: String,
    price: String,
    recommendRatio: String,
    fee: String,
    buyNum: String,
    tip: String
) {

    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name is capped at two lines and ellipsized, which keeps the card height bounded for
        // long names.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 12.dp),
            text = goodsName,
            color = colorResource(id = R.color.black_21),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // This 10dp strip reuses the page's orange background color, so it reads as a gap between
        // two white sections.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(colorResource(id = R.color.orange_F5))
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 12.dp, end = 12.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InfoItem(
                        text1 = "商品售价",
                        text2 = price
                    )

                    Spacer(
                        modifier = Modifier.height(12.dp)
                    )

                    InfoItem(
                        text1 = "预估收益",
                        text2 = fee
                    )
                }

                // The weighted spacer takes all leftover row width, pushing the second column
                // against the end edge whatever the text lengths are.
                Spacer(modifier = Modifier.fillMaxHeight().weight(1f))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InfoItem(
                        text1 = "商品返佣比例",
                        text2 = recommendRatio
                    )
                    Spacer(
                        modifier = Modifier.height(12.dp)
                    )
                    InfoItem(
                        text1 = "推荐购买销量",
                        text2 = buyNum
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )

            // The tip is prefixed with a label and a line break. Its own 12dp horizontal padding
            // adds to the enclosing column's 12dp, so it sits 24dp in from the card edges.
            Text(
                text = "温馨提示：\n${tip}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp),
                color = colorResource(id = R.color.text_999),
                fontSize = 13.sp
            )
        }

    }
}

/**
 * Shows one label followed by its value on a single row, gray for the label and blue for the
 * value; each text is limited to one ellipsized line.
 */
@Composable
fun InfoItem(
    text1: String,
    text2: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = text1,
            modifier = Modifier.padding(end = 3.5.dp),
            color = colorResource(id = R.color.text_99),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = text2,
            color = colorResource(id = R.color.light_blue_btn),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Shows the goods images in a Banner with square (1:1) slides, no corner rounding and no image
 * padding, over a gray backdrop.
 */
@ExperimentalFoundationApi
@Composable
fun BannerContent(bannerList: List<BannerBean>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.gray))
    ) {
        // The indicator is enabled only when there is more than one image; its text turns the
        // zero-based index into a one-based position, so index 0 of 3 images reads 1/3.
        Banner(
            data = bannerList,
            config = BannerConfig(
                imageRatio = 1f,
                shape = RoundedCornerShape(0.dp),
                bannerImagePadding = 0.dp,
                indicator = bannerList.size > 1
            ),
            alignment = Alignment.BottomEnd,
            indicator = { index ->
                Text(
                    text = "${index + 1}/${bannerList.size}",
                    modifier = Modifier
                        .clip(RoundedCornerShape(13.dp))
                        .background(colorResource(id = R.color.black_60))
                        .padding(vertical = 4.dp, horizontal = 13.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 13.sp,
                )
            }
        ) {

        }
    }
}

/**
 * Draws the white title bar with a 26dp blank band on top, then the back icon, the centered title
 * and the share action laid out by ConstraintLayout.
 */
@Composable
fun TitleBar(
    scrollState: ScrollState,
    clickBack: () -> Unit,
    clickShare: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(26.dp)
        )

        // The 10dp horizontal padding on this layout adds to the share row's own 16dp end padding.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The three references tie each child below to its constraints block.
            val (backIcon, titleText, shareButton) = createRefs()

            // The back icon is pinned to the start edge and centered vertically by linking both
            // its top and its bottom to the parent.
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "标题栏-返回",
                modifier = Modifier
                    .size(31.dp)
                    .clickable { clickBack() }
                    .constrainAs(backIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )

            // Linking both horizontal edges to the parent centers the title across the full bar
            // width, independent of the icon and share widths.
            Text(
                text = "推荐商品详情",
                modifier = Modifier.constrainAs(titleText) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // The padding sits before clickable, so the 4dp and 16dp margins stay outside the
            // tappable area of the share action.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp, end = 16.dp, bottom = 4.dp)
                    .clickable { clickShare() }
                    .constrainAs(shareButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_goods_share),
                    contentDescription = "标题栏-分享icon",
                    modifier = Modifier.size(13.dp)
                )

                Text(
                    text = "分享到微信",
                    color = colorResource(id = R.color.black_21),
                    fontSize = 14.sp
                )
            }
        }
    }

}
