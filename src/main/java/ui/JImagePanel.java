/*
 * A fixed 300x300 Swing panel holding an RGB canvas that the user draws on with the mouse. Strokes
 * are 5 pixels wide with round ends: black for the left button, white for any other. Every drawn
 * segment sets modified and, when a listener is set, sends it an ActionEvent carrying
 * actionCommand. Static helpers work on 300x300 images. They crop the non-white area and either
 * center it or scale it up, average blocks into a 30x30 brightness grid, or convert the image to
 * and from 300 lines of hexadecimal grey values.
 */
package ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

import javax.swing.JPanel;

public class JImagePanel extends JPanel implements MouseListener, MouseMotionListener
{
	private boolean modified = false;

	private ActionListener modifiedListener = null;
	private String actionCommand = null;

	public void setModifiedListener(ActionListener modifiedListener) { this.modifiedListener = modifiedListener; }
	public void setActionCommand(String actionCommand) { this.actionCommand = actionCommand; }
	public boolean isModified() { return modified; }
	public void setModified(boolean modified) { this.modified = modified; }

	public BufferedImage getImage()
	{
		return image;
	}

	public void setImage(BufferedImage image)
	{
		this.image = image;
		repaint();
	}

	/**
	 * Operation codes for getModifiedImage; any other value returns a blank white image.
	 */
	static public final int ZOOMED = 1;
	static public final int CENTERED = 2;

	private BufferedImage image;

	/**
	 * The button is stored on press, so every segment of that drag uses the same colour.
	 */
	private int mouseButton;
	/**
	 * Start of the next stroke segment; mousePressed sets it before any drag can use it.
	 */
	private Point prevPoint;

	private int lineWidth = 5;

	public JImagePanel()
	{
		image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		clearImage(image);
		// The size is fixed because every helper assumes 300x300 pixels.
		Dimension size = new Dimension(300, 300);
		this.setSize(size);
		this.setPreferredSize(size);
		this.setMinimumSize(size);
		this.setMaximumSize(size);
		this.setLayout(null);
	
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	public void clearImage()
	{
		clearImage(image);
		repaint();
	}

	/**
	 * Fills only the top-left 300x300 area, whatever the image size.
	 */
	static public void clearImage(BufferedImage image)
	{
		Graphics2D g2 = image.createGraphics();
		g2.setPaint(Color.white);
		g2.fillRect(0, 0, 300, 300);
	}

	/**
	 * Replaces the image with a new instance, so a reference taken earlier through getImage keeps
	 * the old picture.
	 */
	public void centering()
	{
		image = getModifiedImage(CENTERED, image);
		repaint();
	}

	public void zooming()
	{
		image = getModifiedImage(ZOOMED, image);
		repaint();
	}

	/**
	 * The copy is always TYPE_INT_RGB, whatever type the source has.
	 */
	static public BufferedImage getImageCopy(BufferedImage image)
	{
		if (image == null) return null;
		BufferedImage res = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = res.createGraphics();
		g2.drawImage(image, 0, 0, image.getWidth(), image.getHeight(), null);
		return res;
	}

	// Finds the bounding box of non-white pixels and redraws it centered or scaled to fill the image
	static public BufferedImage getModifiedImage(int oper, BufferedImage image)
	{
		BufferedImage modified = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		clearImage (modified);
		Integer left = null; Integer right = null; Integer top = null; Integer bottom = null;
		Raster raster = image.getData();
		int color[] = new int[3];

		// A pixel counts as ink unless all three samples are 255. This scans columns left to
		// right, down each column, and stops at the first column that contains ink.
		for (int i = 0; i < 300 && left == null; i++)
			for (int j = 0; j < 300 && left == null; j++)
			{
				raster.getPixel(i, j, color);
				if (color[0] != 255 || color[1] != 255 || color[2] != 255)
					left = i;
			}
		// An all-white image has no bounding box, so a blank result is returned.
		if (left == null) return modified;

		for (int i = 300 - 1; i >= 0 && right == null; i--)
			for (int j = 0; j < 300 && right == null; j++)
			{
				raster.getPixel(i, j, color);
				if (color[0] != 255 || color[1] != 255 || color[2] != 255)
					right = i;
			}

		// Top and bottom scan rows, so the raster is read as (j, i) with j as the column.
		for (int i = 0; i < 300 && top == null; i++)
			for (int j = 0; j < 300 && top == null; j++)
			{
				raster.getPixel(j, i, color);
				if (color[0] != 255 || color[1] != 255 || color[2] != 255)
					top = i;
			}

		for (int i = 300 - 1; i >= 0 && bottom == null; i--)
			for (int j = 0; j < 300 && bottom == null; j++)
			{
				raster.getPixel(j, i, color);
				if (color[0] != 255 || color[1] != 255 || color[2] != 255)
					bottom = i;
			}

		// The bounds are inclusive: left 100 and right 149 give a width of 50.
		BufferedImage subimage = image.getSubimage(left, top, right - left + 1, bottom - top + 1);
		Graphics2D g2 = modified.createGraphics();
		if (oper == CENTERED)
			g2.drawImage(subimage,
					150 - subimage.getWidth()/2, 150 - subimage.getHeight()/2, subimage.getWidth(), subimage.getHeight(), null);
		else if (oper == ZOOMED)
		{
			// The longer side is stretched to 300 and the aspect ratio is kept. Example: a 50x100
			// box gives kx 0.5 and ky 1, so it is drawn 150x300 at (75, 0).
			double subimageWidth = subimage.getWidth();
			double subimageHeight = subimage.getHeight();
			double size = subimageWidth > subimageHeight ? subimageWidth : subimageHeight;
			double kx = subimageWidth / size;
			double ky = subimageHeight / size;
			double width = 300*kx;
			double height = 300*ky;
			double x = 150 - width/2;
			double y = 150 - height/2;
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
			g2.drawImage(subimage, (int)x, (int)y, (int)width, (int)height, null);
		}
		g2.dispose();
		return modified;
	}

	public double[][] getQuantizedImage()
	{
		return getQuantizedImage(image);
	}

	/**
	 * Each cell is the mean brightness of a 10x10 block: 1 for all white, 0 for all black, 0.5 for
	 * half of each. The first index is the block column and the second the block row. The
	 * per-pixel grey is an integer average before dividing by 255.
	 */
	static public double[][] getQuantizedImage(BufferedImage image)
	{
		double[][] res = new double[30][30];
		Raster raster = image.getData();
		int[] color = new int[3];
		for (int i = 0; i < 30; i++)
			for (int j = 0; j < 30; j++)
			{
				double summ = 0;
				for (int dx = 0; dx < 10; dx++)
					for (int dy = 0; dy < 10; dy++)
					{
						int x = i*10 + dx;
						int y = j*10 + dy;
						raster.getPixel(x, y, color);
						double point = ((color[0]+color[1]+color[2])/3)/255.0;
						summ += point;
					}
				res[i][j] = summ/100;
			}
		return res;
	}


	public void paintComponent(Graphics g)
	{
		g.drawImage(image, 0, 0, null);
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	/**
	 * Drawing from prevPoint to the same point leaves a dot for a plain click.
	 */
	public void mousePressed(MouseEvent e)
	{
		mouseButton = e.getButton();
		prevPoint = e.getPoint();
		draw(prevPoint);
	}

	public void mouseReleased(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mouseDragged(MouseEvent e)
	{
		draw(e.getPoint());
		// Updated after drawing, so consecutive drag segments join end to end.
		prevPoint = e.getPoint();
	}

	public void mouseMoved(MouseEvent e)
	{
	}

	public void draw(Point p)
	{
		// The listener is notified on every segment, including each step of a drag, before the
		// pixels change.
		if (modifiedListener != null)
			modifiedListener.actionPerformed(new ActionEvent(this, 0, actionCommand));
		modified = true;
		Graphics2D g2 = image.createGraphics();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		BasicStroke stroke = new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
		g2.setStroke(stroke);
		g2.setColor(mouseButton == MouseEvent.BUTTON1 ? Color.black : Color.white);

		g2.drawLine(prevPoint.x, prevPoint.y, p.x, p.y);
		g2.dispose();
		repaint();
	}

	/**
	 * Expects 300 strings, each holding at least 600 hex characters, two per pixel, copied to R, G
	 * and B. For example, "ff" gives white and "00" black. A short line or a non-hex pair throws.
	 */
	static public BufferedImage getImageFromGreyLines(String[] greyLines)
	{
		if (greyLines == null) return null;
		BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		WritableRaster raster = image.getRaster();
		int[] color = new int[3];
		for (int y = 0; y < 300; y++)
			for (int x = 0; x < 300; x++)
			{
				color[0] = Integer.parseInt(greyLines[y].substring(2*x, 2*x+2), 16);
				color[1] = color[0];
				color[2] = color[0];
				raster.setPixel(x, y, color);
			}
		return image;
	}

	/**
	 * Colour is reduced to the integer mean of R, G and B. Single-digit values are padded, so grey
	 * 10 becomes "0a" and every pixel takes exactly two characters, matching
	 * getImageFromGreyLines.
	 */
	static public String[] getGreyLinesFromImage(BufferedImage image)
	{
		String[] greyLines = new String[300];
		Raster raster = image.getData();
		int[] color = new int[3];
		for (int y = 0; y < 300; y++)
		{
			greyLines[y] = "";
			for (int x = 0; x < 300; x++)
			{
				raster.getPixel(x, y, color);
				int grey = (color[0] +  color[1] + color[2])/3;
				String hex = Integer.toHexString(grey);
				greyLines[y] += (hex.length() == 1 ? "0" : "") + hex;
			}
		}
		return greyLines;
	}
}
