/*
 * Lays out a screen's named views from the screen size. After scaling all views, it derives a
 * margin of one fiftieth of the width and pins views to the screen edges or beside one another.
 * Later steps read positions and sizes set earlier, so statement order matters.
 */
package b4a.Pendu2.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_forme2
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width,
int height,
float scale) { 
// Scaling runs first, so every getWidth and getHeight read below sees scaled sizes.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
String tmp0;
double tmp1;
tmp1 = 1.0d * width;
// Width and height are turned into strings here and parsed back at each use.
tmp0 = BA.NumberToString(tmp1);
String tmp2;
double tmp3;
tmp3 = 1.0d * height;
tmp2 = BA.NumberToString(tmp3);
// margin: one fiftieth of the screen width
String tmp4;
double tmp5;
tmp5 = Double.parseDouble(tmp0) / 50.0d;
tmp4 = BA.NumberToString(tmp5);
// Leaves one margin on each side: a width of 1000 gives a margin of 20 and a dialogue width of
// 960.
views.get("dialogue").vw.setWidth((int)(Double.parseDouble(tmp0) - Double.parseDouble(tmp4) * 2.0d));
views.get("informations").vw.setWidth((int)(Double.parseDouble(tmp0)));
views.get("informations").vw.setHeight((int)(Double.parseDouble(tmp2)));
// Right-aligns the view one margin in from the right edge; several lines below reuse this pattern.
views.get("english").vw.setLeft((int)(Double.parseDouble(tmp0) - Double.parseDouble(tmp4) - views.get("english").vw.getWidth()));
views.get("french").vw.setLeft((int)(Double.parseDouble(tmp0) - Double.parseDouble(tmp4) - views.get("french").vw.getWidth()));
views.get("logo").vw.setTop((int)(Double.parseDouble(tmp4)));
views.get("logo").vw.setLeft((int)(Double.parseDouble(tmp0) - Double.parseDouble(tmp4) - views.get("logo").vw.getWidth()));
views.get("attention").vw.setLeft((int)(views.get("jokers").vw.getLeft() + views.get("jokers").vw.getWidth() + Double.parseDouble(tmp4)));
views.get("attention").vw.setWidth((int)(Double.parseDouble(tmp0) - (views.get("jokers").vw.getLeft() + views.get("jokers").vw.getWidth()) - Double.parseDouble(tmp4)));
// Replaces the left computed two lines above, so only the width derived from jokers carries over.
views.get("attention").vw.setLeft((int)(Double.parseDouble(tmp0) - Double.parseDouble(tmp4) - views.get("attention").vw.getWidth()));
views.get("imageaccueil").vw.setTop((int)(Double.parseDouble(tmp2) - Double.parseDouble(tmp4) - views.get("imageaccueil").vw.getHeight()));
views.get("imageaccueil").vw.setLeft((int)(Double.parseDouble(tmp4)));
views.get("panneau").vw.setLeft((int)(views.get("imageaccueil").vw.getLeft() + views.get("imageaccueil").vw.getWidth() + Double.parseDouble(tmp4)));
// As with attention, this right-aligned left is the one that stays.
views.get("panneau").vw.setLeft((int)(Double.parseDouble(tmp0) - Double.parseDouble(tmp4) - views.get("panneau").vw.getWidth()));
views.get("mot").vw.setLeft((int)(views.get("imageaccueil").vw.getLeft() + views.get("imageaccueil").vw.getWidth() + Double.parseDouble(tmp4) * 5));
// Places mot directly under attention and, on the next line, makes it three margins narrower, so
// both lines must run after attention is sized.
views.get("mot").vw.setTop((int)(views.get("attention").vw.getTop() + views.get("attention").vw.getHeight()));
views.get("mot").vw.setWidth((int)(views.get("attention").vw.getWidth() - Double.parseDouble(tmp4) * 3));
views.get("clavier").vw.setLeft((int)(Double.parseDouble(tmp0) - Double.parseDouble(tmp4) - views.get("clavier").vw.getWidth()));
views.get("clavier").vw.setTop((int)(Double.parseDouble(tmp2) - Double.parseDouble(tmp4) - views.get("clavier").vw.getHeight()));
views.get("cowboy").vw.setLeft((int)(Double.parseDouble(tmp4)));
views.get("cowboy").vw.setTop((int)(Double.parseDouble(tmp2) - Double.parseDouble(tmp4) - views.get("cowboy").vw.getHeight()));
}}
