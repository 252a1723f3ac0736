/*
 * Holds the layout template as a tree of plain value classes. The root points to the list-template
 * group, the tab list, the block header and the list of status bars, and each style ends in
 * TextViewConfig, ImageViewConfig or ViewConfig leaves. Every template style, and GroupHeader,
 * gets margin, padding, bgColor and corner from ContentStyle; the news rows add five text parts,
 * then an image. No class has a constructor or setter, so values arrive only by reflective filling
 * such as JSON parsing or Java deserialization. Each getter returns its field as stored, with no
 * default and no check.
 */
package com.fenmevik.component.commonpage.config;

import com.fenmevik.component.commonpage.config.newsList.ImageViewConfig;
import com.fenmevik.component.commonpage.config.newsList.TextViewConfig;
import com.fenmevik.component.commonpage.config.newsList.ViewConfig;

import java.io.Serializable;
import java.util.List;

/**
 * The app's layout template (model/default): the styles of every list template (NewsListBean,
 * each one a ContentStyle with its text and image parts), the channel tabs, the block header and
 * the top bar of each bottom tab (status, by tab position). A list block may also carry its own
 * style as JSON (templateStyleJson), parsed into the same classes.
 */
public class LayoutConfigEntity2 implements Serializable {
    /**
     * Null when the source has no such entry. A chain such as
     * getNewsList().getRecommend().getLeftImage().getImg() therefore has four places where null
     * can appear, and each must be checked.
     */
    private NewsListBean newsList;
    /**
     * Null rather than empty when the source has no tab entry, so check both null and size before
     * taking an element.
     */
    private List<TabBean> tab;
    private GroupHeader groupHeader;
    /**
     * Reading an index past the end throws IndexOutOfBoundsException. Callers that look up the bar
     * for a tab must check for null and for size first.
     */
    private List<Status> status;

    /**
     * Frame shared by every template style and GroupHeader. Renaming any field here changes the
     * field names of all those styles at once, for both Java serialization and name-based JSON
     * binding.
     */
    public static class ContentStyle implements Serializable {
        /**
         * Margin and padding stay raw strings. Nothing in this class parses them, so any text,
         * well formed or not, is held unchanged.
         */
        private String margin;
        private String padding;
        private String bgColor;
        /**
         * An int that reads 0 when the key is absent, so a missing corner cannot be told apart
         * from an explicit 0.
         */
        private int corner;

        public String getMargin() {
            return margin;
        }

        public String getPadding() {
            return padding;
        }

        public String getBgColor() {
            return bgColor;
        }

        public int getCorner() {
            return corner;
        }
    }

    /** The text parts that the news row styles share. */
    public static class NewsTextStyle extends ContentStyle {
        /**
         * The five text parts are independent: any one may be null while the others are set, so
         * code that applies them must check each part separately.
         */
        private TextViewConfig read;
        private TextViewConfig referer;
        private TextViewConfig tag;
        private TextViewConfig time;
        private TextViewConfig title;

        public TextViewConfig getRead() {
            return read;
        }

        public TextViewConfig getReferer() {
            return referer;
        }

        public TextViewConfig getTag() {
            return tag;
        }

        public TextViewConfig getTime() {
            return time;
        }

        public TextViewConfig getTitle() {
            return title;
        }
    }

    /** A news row style with an image beside its text. */
    public static class NewsImageStyle extends NewsTextStyle {
        /**
         * Adds one image config to the five text parts. Subclasses such as LeftImage and
         * RightImage add nothing, so they differ only as types. Each holds the same ten fields:
         * four frame fields, five text parts and img.
         */
        private ImageViewConfig img;

        public ImageViewConfig getImg() {
            return img;
        }
    }

    /**
     * Holds 22 fields, each read by its own getter: 21 single template styles and the
     * RecommendBean group. This holder extends nothing, so it has no margin, padding, bgColor or
     * corner of its own.
     */
    public static class NewsListBean implements Serializable {
        private BannerCommon bannerCommon;
        private BannerCommonTitleOutSide bannerCommonTitleOutSide;
        private BulletinImage bulletinImage;
        private BulletinText bulletinText;
        private Carousel carousel;
        private CarouselBanner carouselBanner;
        private ExpressJob expressJob;
        private MarqueeExpress marqueeExpress;
        private MatrixMenuButton matrixMenuButton;
        private MultipleLinesMenuButton multipleLinesMenuButton;
        private NewSubjectLiving newSubjectLiving;
        private NewSubjectMenuButton newSubjectMenuButton;
        private Recommend2N recommend2N;
        private ScrollComplex scrollComplex;
        private ScrollTitleInside scrollTitleInside;
        private ScrollTitleOutside scrollTitleOutside;
        private SingleMenuButton singleMenuButton;
        private TownMenuButton townMenuButton;
        private TwoSubjectLeftMenuButton twoSubjectLeftMenuButton;
        private TwoSubjectMenuButton twoSubjectMenuButton;
        /**
         * Same type as multipleLinesMenuButton but a separate value. Each binds under its own
         * field name, so filling one never fills the other.
         */
        private MultipleLinesMenuButton multipleLinesMenuButton1313;
        /**
         * Unlike the fields above, this points to a group of further styles rather than to one
         * style.
         */
        private RecommendBean recommend;

        /**
         * Adds banner sizing and paging to the frame. height, delay and anim_durtion are ints that
         * read 0 when absent, and numberPageControl reads false when absent.
         */
        public static class BannerCommon extends ContentStyle {
            private int height;
            private int delay;
            private int anim_durtion;
            /**
             * Color strings for the selected and unselected states, stored unparsed. Either one is
             * null when absent.
             */
            private String select_color;
            private String unSelect_color;
            private boolean numberPageControl;
            private TextViewConfig title;
            private ViewConfig view;

            public int getHeight() {
                return height;
            }

            public int getDelay() {
                return delay;
            }

            public int getAnim_durtion() {
                return anim_durtion;
            }

            public String getSelect_color() {
                return select_color;
            }

            public String getUnSelect_color() {
                return unSelect_color;
            }

            public boolean isNumberPageControl() {
                return numberPageControl;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public ViewConfig getView() {
                return view;
            }
        }

        /**
         * Unlike BannerCommon, it holds the page indicator as a text part (pageControl) instead of
         * a flag and two colors, and it adds an image and a status text.
         */
        public static class BannerCommonTitleOutSide extends ContentStyle {
            private int height;
            private ImageViewConfig img;
            private TextViewConfig status;
            private TextViewConfig title;
            private TextViewConfig pageControl;

            public int getHeight() {
                return height;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public TextViewConfig getPageControl() {
                return pageControl;
            }
        }

        /**
         * Here tip is an image config, as it is in ExpressJob, while title is a text config.
         */
        public static class BulletinImage extends ContentStyle {
            private ImageViewConfig tip;
            private TextViewConfig title;

            public ImageViewConfig getTip() {
                return tip;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        /**
         * Adds nothing to NewsTextStyle: it has the four frame fields and the five text parts, and
         * no image.
         */
        public static class BulletinText extends NewsTextStyle {
        }

        /**
         * Has the same parts as CarouselBanner except pageControl, and adds a ViewConfig. height
         * reads 0 when absent.
         */
        public static class Carousel extends ContentStyle {
            private int height;
            private ImageViewConfig img;
            private TextViewConfig status;
            private TextViewConfig title;
            private ViewConfig view;

            public int getHeight() {
                return height;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public ViewConfig getView() {
                return view;
            }
        }

        public static class CarouselBanner extends ContentStyle {
            private int height;
            private ImageViewConfig img;
            private TextViewConfig pageControl;
            private TextViewConfig status;
            private TextViewConfig title;

            public int getHeight() {
                return height;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getPageControl() {
                return pageControl;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        /**
         * The only style in this tree with salary and source parts. Like every part here, each is
         * null when its key is absent.
         */
        public static class ExpressJob extends ContentStyle {
            private ImageViewConfig tip;
            private TextViewConfig salary;
            private TextViewConfig source;
            private TextViewConfig time;
            private TextViewConfig title;

            public ImageViewConfig getTip() {
                return tip;
            }

            public TextViewConfig getSalary() {
                return salary;
            }

            public TextViewConfig getSource() {
                return source;
            }

            public TextViewConfig getTime() {
                return time;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        /**
         * Has a single text part on top of the frame. When title is null, this style carries only
         * the frame fields.
         */
        public static class MarqueeExpress extends ContentStyle {
            private TextViewConfig title;

            public TextViewConfig getTitle() {
                return title;
            }
        }

        /**
         * Like the other menu buttons it pairs img and title, and it adds a third part, an
         * attention text.
         */
        public static class MatrixMenuButton extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig title;
            private TextViewConfig attention;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public TextViewConfig getAttention() {
                return attention;
            }
        }

        /**
         * Used by both multipleLinesMenuButton and multipleLinesMenuButton1313 in NewsListBean, so
         * changing its fields changes what both of those entries can carry.
         */
        public static class MultipleLinesMenuButton extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig title;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        /**
         * Has the same img and title pair as NewSubjectMenuButton, MultipleLinesMenuButton,
         * ScrollTitleOutside, SingleMenuButton and TownMenuButton. It is still a distinct type, so
         * a value of one cannot be assigned to a field of another.
         */
        public static class NewSubjectLiving extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig title;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        public static class NewSubjectMenuButton extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig title;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        /**
         * Has both status and videoDuration. ScrollComplex has the same other parts but holds
         * referer where this class holds status.
         */
        public static class Recommend2N extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig read;
            private TextViewConfig status;
            private TextViewConfig time;
            private TextViewConfig title;
            private TextViewConfig videoDuration;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getRead() {
                return read;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public TextViewConfig getTime() {
                return time;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public TextViewConfig getVideoDuration() {
                return videoDuration;
            }
        }

        public static class ScrollComplex extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig read;
            private TextViewConfig referer;
            private TextViewConfig time;
            private TextViewConfig title;
            /**
             * Like read and time, this is a text config only. The duration value itself is not
             * held anywhere in this tree.
             */
            private TextViewConfig videoDuration;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getRead() {
                return read;
            }

            public TextViewConfig getReferer() {
                return referer;
            }

            public TextViewConfig getTime() {
                return time;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public TextViewConfig getVideoDuration() {
                return videoDuration;
            }
        }

        /**
         * Adds a ViewConfig to the img and title pair that ScrollTitleOutside holds on its own.
         */
        public static class ScrollTitleInside extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig title;
            private ViewConfig view;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public ViewConfig getView() {
                return view;
            }
        }

        public static class ScrollTitleOutside extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig title;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        public static class SingleMenuButton extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig title;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        public static class TownMenuButton extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig title;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        /**
         * Field for field the same as TwoSubjectMenuButton (img, intro, title), yet the two are
         * separate types read through separate getters.
         */
        public static class TwoSubjectLeftMenuButton extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig intro;
            private TextViewConfig title;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getIntro() {
                return intro;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        public static class TwoSubjectMenuButton extends ContentStyle {
            private ImageViewConfig img;
            private TextViewConfig intro;
            private TextViewConfig title;

            public ImageViewConfig getImg() {
                return img;
            }

            public TextViewConfig getIntro() {
                return intro;
            }

            public TextViewConfig getTitle() {
                return title;
            }
        }

        /**
         * Groups 14 recommendation styles. It implements Serializable directly and extends no
         * style class, so the group itself has no frame fields.
         */
        public static class RecommendBean implements Serializable {
            private LeftImage leftImage;
            private RightImage rightImage;
            private PlainText plainText;
            private PlainBigImage plainBigImage;
            private BigImageTitleOutside bigImageTitleOutside;
            private BigImageTitleOutsideTop bigImageTitleOutsideTop;
            private BigImageTitleInside bigImageTitleInside;
            private BigImageSubject bigImageSubject;
            private BigImageActivity bigImageActivity;
            private BigImageActivityTitleInside bigImageActivityTitleInside;
            private BigImagePlayerTitleTop bigImagePlayerTitleTop;
            private BigImagePlayerTitleBottom bigImagePlayerTitleBottom;
            private ThreeImageTitleTop threeImageTitleTop;
            private ThreeImageTitleBottom threeImageTitleBottom;

            public static class LeftImage extends NewsImageStyle {
            }

            public static class RightImage extends NewsImageStyle {
            }

            /**
             * A text-only row: it has the five text parts from NewsTextStyle and no img.
             */
            public static class PlainText extends NewsTextStyle {
            }

            /**
             * The only style in this group with an image and no text part.
             */
            public static class PlainBigImage extends ContentStyle {
                private ImageViewConfig img;

                public ImageViewConfig getImg() {
                    return img;
                }
            }

            /**
             * BigImageTitleOutside, BigImageTitleOutsideTop, BigImageTitleInside and both
             * ThreeImage styles add nothing to NewsImageStyle. Each holds exactly one img config
             * beside the five text parts.
             */
            public static class BigImageTitleOutside extends NewsImageStyle {
            }

            public static class BigImageTitleOutsideTop extends NewsImageStyle {
            }

            public static class BigImageTitleInside extends NewsImageStyle {
            }

            /**
             * Has the same parts as BigImageActivityTitleInside except time.
             */
            public static class BigImageSubject extends ContentStyle {
                private ImageViewConfig img;
                private TextViewConfig status;
                private TextViewConfig title;

                public ImageViewConfig getImg() {
                    return img;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public TextViewConfig getTitle() {
                    return title;
                }
            }

            /**
             * Has time but no status. BigImageActivityTitleInside holds both.
             */
            public static class BigImageActivity extends ContentStyle {
                private ImageViewConfig img;
                private TextViewConfig time;
                private TextViewConfig title;

                public ImageViewConfig getImg() {
                    return img;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public TextViewConfig getTitle() {
                    return title;
                }
            }

            public static class BigImageActivityTitleInside extends ContentStyle {
                private ImageViewConfig img;
                private TextViewConfig status;
                private TextViewConfig time;
                private TextViewConfig title;

                public ImageViewConfig getImg() {
                    return img;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public TextViewConfig getTitle() {
                    return title;
                }
            }

            /**
             * Neither player style has an img; both style text parts only. like appears in both,
             * referer and tag only in the top one, and intro only in the bottom one.
             */
            public static class BigImagePlayerTitleTop extends ContentStyle {
                private TextViewConfig like;
                private TextViewConfig referer;
                private TextViewConfig tag;
                private TextViewConfig title;

                public TextViewConfig getLike() {
                    return like;
                }

                public TextViewConfig getReferer() {
                    return referer;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public TextViewConfig getTitle() {
                    return title;
                }
            }

            public static class BigImagePlayerTitleBottom extends ContentStyle {
                private TextViewConfig intro;
                private TextViewConfig like;
                private TextViewConfig title;

                public TextViewConfig getIntro() {
                    return intro;
                }

                public TextViewConfig getLike() {
                    return like;
                }

                public TextViewConfig getTitle() {
                    return title;
                }
            }

            public static class ThreeImageTitleTop extends NewsImageStyle {
            }

            public static class ThreeImageTitleBottom extends NewsImageStyle {
            }

            /**
             * Each getter in this group returns its field as stored, which is null when that style
             * was absent from the source.
             */
            public LeftImage getLeftImage() {
                return leftImage;
            }

            public RightImage getRightImage() {
                return rightImage;
            }

            public PlainText getPlainText() {
                return plainText;
            }

            public PlainBigImage getPlainBigImage() {
                return plainBigImage;
            }

            public BigImageTitleOutside getBigImageTitleOutside() {
                return bigImageTitleOutside;
            }

            public BigImageTitleOutsideTop getBigImageTitleOutsideTop() {
                return bigImageTitleOutsideTop;
            }

            public BigImageTitleInside getBigImageTitleInside() {
                return bigImageTitleInside;
            }

            public BigImageSubject getBigImageSubject() {
                return bigImageSubject;
            }

            public BigImageActivity getBigImageActivity() {
                return bigImageActivity;
            }

            public BigImageActivityTitleInside getBigImageActivityTitleInside() {
                return bigImageActivityTitleInside;
            }

            public BigImagePlayerTitleTop getBigImagePlayerTitleTop() {
                return bigImagePlayerTitleTop;
            }

            public BigImagePlayerTitleBottom getBigImagePlayerTitleBottom() {
                return bigImagePlayerTitleBottom;
            }

            public ThreeImageTitleTop getThreeImageTitleTop() {
                return threeImageTitleTop;
            }

            public ThreeImageTitleBottom getThreeImageTitleBottom() {
                return threeImageTitleBottom;
            }
        }

        /**
         * No getter here substitutes a default: a style missing from the source is returned as
         * null.
         */
        public BannerCommon getBannerCommon() {
            return bannerCommon;
        }

        public BannerCommonTitleOutSide getBannerCommonTitleOutSide() {
            return bannerCommonTitleOutSide;
        }

        public BulletinImage getBulletinImage() {
            return bulletinImage;
        }

        public BulletinText getBulletinText() {
            return bulletinText;
        }

        public Carousel getCarousel() {
            return carousel;
        }

        public CarouselBanner getCarouselBanner() {
            return carouselBanner;
        }

        public ExpressJob getExpressJob() {
            return expressJob;
        }

        public MarqueeExpress getMarqueeExpress() {
            return marqueeExpress;
        }

        public MatrixMenuButton getMatrixMenuButton() {
            return matrixMenuButton;
        }

        public MultipleLinesMenuButton getMultipleLinesMenuButton() {
            return multipleLinesMenuButton;
        }

        public NewSubjectLiving getNewSubjectLiving() {
            return newSubjectLiving;
        }

        public NewSubjectMenuButton getNewSubjectMenuButton() {
            return newSubjectMenuButton;
        }

        public Recommend2N getRecommend2N() {
            return recommend2N;
        }

        public ScrollComplex getScrollComplex() {
            return scrollComplex;
        }

        public ScrollTitleInside getScrollTitleInside() {
            return scrollTitleInside;
        }

        public ScrollTitleOutside getScrollTitleOutside() {
            return scrollTitleOutside;
        }

        public SingleMenuButton getSingleMenuButton() {
            return singleMenuButton;
        }

        public TownMenuButton getTownMenuButton() {
            return townMenuButton;
        }

        public TwoSubjectLeftMenuButton getTwoSubjectLeftMenuButton() {
            return twoSubjectLeftMenuButton;
        }

        public TwoSubjectMenuButton getTwoSubjectMenuButton() {
            return twoSubjectMenuButton;
        }

        public MultipleLinesMenuButton getMultipleLinesMenuButton1313() {
            return multipleLinesMenuButton1313;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }
    }

    /**
     * Styles the channel tabs. textSize is a float that reads 0 when absent, and the three colors
     * stay unparsed strings.
     */
    public static class TabBean implements Serializable {
        private String select_color;
        private String unSelect_color;
        private String bgColor;
        private float textSize;

        public String getSelect_color() {
            return select_color;
        }

        public String getUnSelect_color() {
            return unSelect_color;
        }

        public String getBgColor() {
            return bgColor;
        }

        public float getTextSize() {
            return textSize;
        }
    }

    /**
     * The frame fields plus title and more text parts. Unlike TabBean and Status, it extends
     * ContentStyle.
     */
    public static class GroupHeader extends ContentStyle {
        private TextViewConfig title;
        private TextViewConfig more;

        public TextViewConfig getTitle() {
            return title;
        }

        public TextViewConfig getMore() {
            return more;
        }
    }

    /**
     * One top-bar setup: a height, a background given by bgColor and bgResource, the visible value
     * and three raw strings named left, center and right. Beside these it holds one bean per
     * widget kind, each independently null when absent.
     */
    public static class Status implements Serializable {
        private int height;
        private String bgColor;
        private String bgResource;
        /**
         * An int, not a boolean: a missing key reads 0, and this class gives no meaning to any
         * value.
         */
        private int visible;
        private String left;
        private String center;
        private String right;
        /**
         * Nothing in this class links the widget beans to the left, center or right strings;
         * whether a bean is present depends only on the source.
         */
        private UserBean user;
        private SearchBean search;
        private BigSearchBean bigSearch;
        private MobileBean mobile;
        private ReportBean report;
        private WeatherBean weather;
        private TitleBean title;
        private BigSearchWithScan bigSearchWithScan;
        private MatrixBean matrix;

        /**
         * Used as the common part of every widget bean below: a margin, a color and a background
         * color, all raw strings.
         */
        public static class CommonBean implements Serializable {
            private String margin;
            private String color;
            private String bgColor;

            public String getMargin() {
                return margin;
            }

            public String getColor() {
                return color;
            }

            public String getBgColor() {
                return bgColor;
            }
        }

        /**
         * Extra data for MatrixBean. id reads 0 when absent, so 0 cannot be told apart from a
         * missing id.
         */
        public static class ExtBean implements Serializable {
            private int id;

            public int getId() {
                return id;
            }
        }

        /**
         * Has common, type, text, textSize and url. MatrixBean adds ext to these five fields, and
         * TitleBean adds imageSize.
         */
        public static class UserBean implements Serializable {
            private CommonBean common;
            private String type;
            private String text;
            private float textSize;
            private String url;

            public CommonBean getCommon() {
                return common;
            }

            public String getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public float getTextSize() {
                return textSize;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Holds only the common part. ReportBean has the same single field.
         */
        public static class SearchBean implements Serializable {
            private CommonBean common;

            public CommonBean getCommon() {
                return common;
            }
        }

        /**
         * Its SizeBean is a class of its own, separate from BigSearchWithScan.SizeBean even though
         * both hold width and height, so an instance of one cannot stand in for the other.
         */
        public static class BigSearchBean implements Serializable {
            private CommonBean common;
            private SizeBean size;

            /**
             * width and height are ints that read 0 when absent. A caller that sizes a view from
             * them gets 0 unless it checks first.
             */
            public static class SizeBean implements Serializable {
                private int width;
                private int height;

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }

            public CommonBean getCommon() {
                return common;
            }

            public SizeBean getSize() {
                return size;
            }
        }

        /**
         * Adds a text string to the common part.
         */
        public static class MobileBean implements Serializable {
            private CommonBean common;
            private String text;

            public CommonBean getCommon() {
                return common;
            }

            public String getText() {
                return text;
            }
        }

        public static class ReportBean implements Serializable {
            private CommonBean common;

            public CommonBean getCommon() {
                return common;
            }
        }

        /**
         * textSize reads 0 when absent, as in every widget bean here with a float size.
         */
        public static class WeatherBean implements Serializable {
            private CommonBean common;
            private float textSize;

            public CommonBean getCommon() {
                return common;
            }

            public float getTextSize() {
                return textSize;
            }
        }

        /**
         * imageSize is a single string, not a width and height pair like the search beans'
         * SizeBean, and nothing here parses it.
         */
        public static class TitleBean implements Serializable {
            private CommonBean common;
            private String type;
            private String text;
            private float textSize;
            private String url;
            private String imageSize;

            public CommonBean getCommon() {
                return common;
            }

            public String getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public float getTextSize() {
                return textSize;
            }

            public String getUrl() {
                return url;
            }

            public String getImageSize() {
                return imageSize;
            }
        }

        /**
         * Adds an int corner next to common and size. This class does not extend ContentStyle, so
         * this corner is separate from the template styles' corner.
         */
        public static class BigSearchWithScan implements Serializable {
            private CommonBean common;
            private SizeBean size;
            private int corner;

            public static class SizeBean implements Serializable {
                private int width;
                private int height;

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }

            public CommonBean getCommon() {
                return common;
            }

            public SizeBean getSize() {
                return size;
            }

            public int getCorner() {
                return corner;
            }
        }

        /**
         * The only widget bean with an ext part.
         */
        public static class MatrixBean implements Serializable {
            private CommonBean common;
            private String type;
            private String text;
            private float textSize;
            private String url;
            private ExtBean ext;

            public CommonBean getCommon() {
                return common;
            }

            public String getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public float getTextSize() {
                return textSize;
            }

            public String getUrl() {
                return url;
            }

            public ExtBean getExt() {
                return ext;
            }
        }

        /**
         * Holds the same four fields that Status carries directly: visible, left, center and
         * right.
         */
        public static class StatusCombo implements Serializable {
            private int visible;
            private String left;
            private String center;
            private String right;

            public int getVisible() {
                return visible;
            }

            public String getLeft() {
                return left;
            }

            public String getCenter() {
                return center;
            }

            public String getRight() {
                return right;
            }
        }

        /**
         * Returns 0 when absent; the class does not separate that case from an explicit 0.
         */
        public int getHeight() {
            return height;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getBgResource() {
            return bgResource;
        }

        public int getVisible() {
            return visible;
        }

        public String getLeft() {
            return left;
        }

        public String getCenter() {
            return center;
        }

        public String getRight() {
            return right;
        }

        public UserBean getUser() {
            return user;
        }

        public SearchBean getSearch() {
            return search;
        }

        public BigSearchBean getBigSearch() {
            return bigSearch;
        }

        public MobileBean getMobile() {
            return mobile;
        }

        public ReportBean getReport() {
            return report;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        public TitleBean getTitle() {
            return title;
        }

        public BigSearchWithScan getBigSearchWithScan() {
            return bigSearchWithScan;
        }

        public MatrixBean getMatrix() {
            return matrix;
        }
    }

    /**
     * The root getters return the stored references unchanged. getTab and getStatus can return
     * null as well as an empty list.
     */
    public NewsListBean getNewsList() {
        return newsList;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public GroupHeader getGroupHeader() {
        return groupHeader;
    }

    public List<Status> getStatus() {
        return status;
    }
}
