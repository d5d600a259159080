/*
 * Drives one card in a list of draw products. The constructor copies a LuckyListBean into
 * observable fields, looks up a game colour pair from a cached JSON map, and picks a display state
 * from the bean's flags and timestamps. States 0 and 1 are countdowns: 0 counts to the open time
 * and 1 counts to the win time. State 2 means the end time has passed without a result, and states
 * 3 and 4 are drawn results; the ticking handler can also move a card to 3. For states 0 and 1, a
 * Handler ticks once a second, advancing a local copy of the server clock and rewriting
 * countdownText. Clicks go through OpenLotteryCommand, which reads state, drawId, gameId and
 * drawBean from this object.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.LuckyListBean;

import java.util.HashMap;

import unnamed.GlideImageLoader;
import unnamed.CacheStore;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class DrawProductItemViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Assigned in the constructor before bindBean runs. When true, the owner is never cast to
     * GoldGoodsViewModel, the price uses the smaller square sizing and no source text is set.
     */
    private final boolean isFromSquare;
    public int gameId;
    String drawId;
    /**
     * Read by OpenLotteryCommand to choose the page to open: 0 before open, 1 counting to the win
     * time, 2 past the end time undrawn, 3 or 4 drawn. It starts at 0, so it is non-null.
     */
    public ObservableField<Integer> state = new ObservableField<>(0);
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<Boolean> isCountingDown = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> countdownText = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> sourceText = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> priceText = new ObservableField<>();
    public ObservableInt badgeCount = new ObservableInt();
    public ObservableInt cornerPadding = new ObservableInt(CommonUtils.dipToPx(6));
    public ObservableField<LuckyListBean> drawBean = new ObservableField<>();
    private String drawWinTime;
    private String drawEndTime;
    private String drawOpenTime;

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * this view model. bindBean posts the first message with a one-second delay and each tick
     * posts the next, so one chain of messages is pending at a time.
     */
    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SpannableStringBuilder countdownSpan = new SpannableStringBuilder();
            // The win time is re-read from drawBean on every tick, so drawBean must be set before
            // the first message arrives.
            Long endTime = DateUtil.getStringTimestamp(drawBean.get().getDrawWinTime());

            // The clock advances by one per tick, matching the one-second delay between ticks; the
            // comparisons below put the parsed timestamps on the same scale as serverTimeSeconds.
            serverTimeSeconds++;

            Long openTime = DateUtil.getStringTimestamp(drawBean.get().getDrawOpenTime());

            // Before the open time, the text counts down to opening and state keeps the value
            // bindBean gave it. For example, open time 100 with the clock at 40 passes 60 to
            // timeConversion.
            if (openTime >= serverTimeSeconds) {
                isCountingDown.set(true);
                Long restMilliSeconds = openTime - serverTimeSeconds;

                String timeFormat = DateUtil.timeConversion(restMilliSeconds);
                boolean moreThanOneDay = DateUtil.isMoreThanOneDay(restMilliSeconds);

                countdownSpan.append(timeFormat + AppContextHolder.getContext().getString(R.string.str_time_tail));
                setCountdownSpan(countdownSpan, moreThanOneDay);
            } else if (endTime >= serverTimeSeconds) {
                Long restMilliSeconds = endTime - serverTimeSeconds;
                // The branch only requires endTime >= serverTimeSeconds, so this is reached when
                // the two are equal. It ends the chain without rescheduling and switches to state
                // 3.
                if (restMilliSeconds <= 0) {//倒计时结束后 隐藏倒计时
                    countdownHandler.removeMessages(0);
                    isCountingDown.set(false);
                    state.set(3);
                    return;
                }

                String timeFormat = DateUtil.timeConversion(restMilliSeconds);
                boolean moreThanOneDay = DateUtil.isMoreThanOneDay(restMilliSeconds);

                countdownSpan.append(timeFormat + AppContextHolder.getContext().getString(R.string.str_draw_time_tail));
                // Moves a card that began in state 0 to state 1 once the open time has passed.
                state.set(1);
                setCountdownSpan(countdownSpan, moreThanOneDay);
            }

            // Queued on every tick that did not return, including one where neither branch
            // matched. The chain therefore continues until the zero case above or the destroyed
            // check below stops it.
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
            try {
                // Only in the non-square case is the owner cast to GoldGoodsViewModel. Once its
                // destroyed flag is set, the message just queued is removed, which ends the chain.
                // A failed cast is caught and ticking carries on.
                if (!isFromSquare) {
                    if (((GoldGoodsViewModel) viewModel).destroyed) {
                        if (countdownHandler != null) {
                            Log.i("tagg1", "商品页面销毁");
                            countdownHandler.removeMessages(0);
                            countdownHandler.removeCallbacksAndMessages(null);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Colours four fixed character ranges orange and publishes the result to countdownText. The
     * offsets assume two-character groups separated by single characters, with a three-character
     * first group when moreThanOneDay is true. Text shorter than the last end offset (12 or 11)
     * makes setSpan throw an IndexOutOfBoundsException.
     */
    private void setCountdownSpan(SpannableStringBuilder countdownSpan, boolean moreThanOneDay) {
        if (moreThanOneDay) {
            countdownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            countdownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        countdownText.set(countdownSpan);
    }

    /**
     * Seeded in bindBean from the bean's nowTime divided by 1000 and incremented once per handler
     * tick. It is declared after the handler, but the handler reads it only when messages run,
     * after construction.
     */
    private long serverTimeSeconds;

    public BindingCommand<RoundedImageView> imageCommand = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView imageView) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Makes the image a square, each side half of what is left after subtracting 42dp from
            // the screen width. For example, a 1080px screen at 3x density gives (1080 − 126) / 2
            // = 477px per side. picUrl is then loaded with a colour placeholder.
            int cardWidth = (int) ((CommonUtils.getScreenWidth() + 0f - CommonUtils.dipToPx(42)) / 2);
            params.width = params.height = cardWidth;
            imageView.setLayoutParams(params);
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(BaseApplication.getInstance(), picUrl.get(), imageView, R.color.color_gold_7);
        }
    });
    /**
     * Both colour strings stay null when the cached lookup in bindBean fails before assigning
     * them.
     */
    private String gameColorConfig;
    private String backgroundColor;

    public BindingCommand<RoundTextView> textColorCommand = new BindingCommand<>(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView tvSource) {
            try {
                // Color.parseColor throws on null or malformed strings. Any lookup failure in
                // bindBean therefore lands in the catch, and the view keeps its current colours.
                tvSource.getDelegate().setBackgroundColor(Color.parseColor(backgroundColor));
                tvSource.setTextColor(Color.parseColor(gameColorConfig));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Built with this instance as owner, so the command can read state, drawId, gameId and
     * drawBean when clicked.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new OpenLotteryCommand(this));

    public DrawProductItemViewModel(@NonNull BaseViewModel viewModel, int gameId, LuckyListBean bean, boolean isFromSquare) {
        super(viewModel);

        this.gameId = gameId;
        this.drawBean.set(bean);
        this.isFromSquare = isFromSquare;
        // gameId, drawBean and isFromSquare are assigned first because bindBean reads gameId and
        // isFromSquare and may start the handler, whose ticks read drawBean.
        bindBean(viewModel, bean);
    }

    private void bindBean(BaseViewModel viewModel, LuckyListBean bean) {
        try {
            // The cache holds a JSON object keyed by game id as text. The value is used whole as
            // the text colour, and the part after its first '#' gets the alpha prefix 33. For
            // example, '#FF8800' gives a background of '#33FF8800'. A missing key throws before
            // either field is set, while a value without '#' sets only the text colour before
            // throwing.
            String gameConfig = (String) GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.GAME_COLOR), HashMap.class).get(String.valueOf(bean.getGameId()));
            String[] split = gameConfig.split("#");
            this.gameColorConfig = gameConfig;
            this.backgroundColor = "#33" + split[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.drawId = bean.getId();
        name.set(bean.getName());
        picUrl.set(bean.getListPicUrl());
        this.drawWinTime = bean.getDrawWinTime();
        this.drawEndTime = bean.getDrawEndTime();
        this.drawOpenTime = bean.getDrawOpenTime();
        try {
            // Source text is filled only when not from the square, gameId is -1 and the owner's
            // gameNames is non-empty. Any failure, including the cast, is ignored and leaves
            // sourceText unset.
            if (!isFromSquare && gameId == -1) {
                if (((GoldGoodsViewModel) viewModel).gameNames.size() > 0) {
                    String game = ((GoldGoodsViewModel) viewModel).gameNames.get(bean.getGameId());
                    if (game != null) {
                        sourceText.set(game);
                    }
                }
            }
        } catch (Exception e) {
        }
        String serverTime = bean.getNowTime();

        // nowTime must parse as a long, or NumberFormatException escapes the constructor. For
        // example, '1234567890123' becomes 1234567890.
        this.serverTimeSeconds = Long.parseLong(serverTime) / 1000;

        // Cleared first so that only the two countdown branches below turn it on.
        isCountingDown.set(false);

        //当前没开奖
        if (bean.getIsDrawWin() == 0) {
            String draw_price = AppContextHolder.getContext().getString(R.string.str_draw_price);
            String content = String.format(draw_price, bean.getDrawPrice());

            SpannableStringBuilder spanPriceAmount = new SpannableStringBuilder(content);
            // The formatted price must contain '/', otherwise indexOf returns -1 and setSpan
            // throws. For '5/x' the slash index is 1. On the list page, '5' is set to 18sp and
            // '/x' to 12sp; on the square, only '/x' is resized, to 8sp.
            int slashIndex = content.indexOf('/');
            int contentLength = content.length();
            if (isFromSquare) {
                spanPriceAmount.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(8)), slashIndex, contentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spanPriceAmount.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(18)), 0, slashIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanPriceAmount.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(12)), slashIndex, contentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            priceText.set(spanPriceAmount);

            Long mDrawEndTime = DateUtil.getStringTimestamp(this.drawEndTime);
            Long mDrawWinTime = DateUtil.getStringTimestamp(this.drawWinTime);
            Long mDrawOpenTime = DateUtil.getStringTimestamp(this.drawOpenTime);

            // The open-time check comes first, so a draw that is not yet open is state 0 even
            // though it is also before the end time. The handler is queued before the first text
            // is built, and its first tick lands one second later.
            if (mDrawOpenTime >= serverTimeSeconds) {
                isCountingDown.set(true);
                countdownHandler.sendEmptyMessageDelayed(0, 1000);//启动定时器 更新倒计时
                Long restMilliSeconds = mDrawOpenTime - serverTimeSeconds;

                String timeFormat = DateUtil.timeConversion(restMilliSeconds);
                boolean moreThanOneDay = DateUtil.isMoreThanOneDay(restMilliSeconds);

                SpannableStringBuilder openCountdown = new SpannableStringBuilder(timeFormat + AppContextHolder.getContext().getString(R.string.str_time_tail));
                setCountdownSpan(openCountdown, moreThanOneDay);
                state.set(0);
            } else if (mDrawEndTime > serverTimeSeconds) {
                isCountingDown.set(true);
                countdownHandler.sendEmptyMessageDelayed(0, 1000);//启动定时器 更新倒计时
                Long restMilliSeconds = mDrawWinTime - serverTimeSeconds;

                String timeFormat = DateUtil.timeConversion(restMilliSeconds);
                boolean moreThanOneDay = DateUtil.isMoreThanOneDay(restMilliSeconds);

                SpannableStringBuilder publicCountdown = new SpannableStringBuilder(timeFormat + AppContextHolder.getContext().getString(R.string.str_draw_time_tail));
                setCountdownSpan(publicCountdown, moreThanOneDay);
                state.set(1);
            } else {
                // No handler is started here, so countdownText stays unset and isCountingDown
                // stays false.
                state.set(2);
            }
        } else {
            // An isCanAward of 0 gives state 3, with the win-list label at 13sp in place of the
            // price. Any other value gives state 4 and leaves priceText unset.
            if (bean.getIsCanAward() == 0) {
                state.set(3);
                SpannableStringBuilder winListText = new SpannableStringBuilder(AppContextHolder.getContext().getString(R.string.win_list));
                winListText.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(13)), 0, winListText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.set(winListText);
            } else {
                state.set(4);
            }
        }
    }
}
